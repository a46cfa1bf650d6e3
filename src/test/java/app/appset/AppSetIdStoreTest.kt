/*
 * Robolectric tests of the app set ID store and of TaskRunner. One test checks that the stored ID
 * survives a TaskRunner(0, manager) run when it was last used 389 days ago, but is replaced after
 * such a run at 391 days. The other checks that the thread running TaskRunner 4 stops when
 * interrupted.
 */
package app.appset

import android.content.Context
import com.google.android.gms.appset.AppSetIdInfo
import app.engine.ActiveResourceTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class AppSetIdStoreTest {
    /**
     * Milliseconds in a day, so lastUsed(391) backdates the stamp by 391 × 86,400,000 ms.
     */
    private val day = 86_400_000L

    @Test
    fun theStoreKeepsItsIdUntilItHasGoneUnusedFor390Days() {
        val context: Context = RuntimeEnvironment.getApplication()
        val manager = AppSetIdManager(context)
        fun id(): String {
            val task = manager.getAppSetIdInfo()
            // getAppSetIdInfo completes asynchronously, so the test waits for the task to finish
            // before reading its result.
            waitUntil { task.isComplete }
            return (task.result as AppSetIdInfo).id
        }
        fun lastUsed(daysAgo: Long) = AppSetIdManager.getPrefs(context).edit()
            .putLong("app_set_id_last_used_time", System.currentTimeMillis() - daysAgo * day).commit()

        val first = id()
        assertEquals(first, id())
        lastUsed(389)
        TaskRunner(0, manager).run()
        assertEquals(first, id())
        lastUsed(391)
        TaskRunner(0, manager).run()
        assertNotEquals(first, id())
    }

    @Test
    fun theReferenceCleanupThreadEndsWhenInterrupted() {
        val cleanup = Thread(TaskRunner(4, ActiveResourceTracker())).apply { start() }
        cleanup.interrupt()
        cleanup.join(5_000)
        assertFalse(cleanup.isAlive)
    }
}
