/*
 * Robolectric tests of the update dialog the main screen shows after asking the test server for
 * the latest edition. The dialog is a TextDialog fragment tagged "textDialog", and its notes are
 * rendered with Markwon, so the tests look at the spans for the heading, the list items, the image
 * and the links. The tests also cover an installed version that is not older, the dialog surviving
 * recreation, and a dialog that cannot be cancelled.
 */
package com.teltavik.read.ui.update

import android.content.Intent
import android.text.Spanned
import com.teltavik.read.ui.MainActivity
import com.teltavik.read.ui.widget.dialog.TextDialog
import io.noties.markwon.core.spans.BulletListItemSpan
import io.noties.markwon.core.spans.HeadingSpan
import io.noties.markwon.core.spans.LinkSpan
import io.noties.markwon.image.AsyncDrawableSpan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testsupport.TestServer
import testsupport.closeActivities
import testsupport.launch
import testsupport.recreate
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class UpdateDialogTest {
    @Before
    fun server() {
        TestServer.start()
    }

    @After
    fun close() = closeActivities()

    /**
     * Gives null while no fragment with the tag is attached.
     */
    private fun updateDialog(activity: MainActivity) = activity.supportFragmentManager.findFragmentByTag("textDialog") as TextDialog?

    @Test
    fun aNewerEditionShowsItsRenderedNotesAndLinksToItsDownload() {
        val activity = launch(MainActivity::class.java)
        // The test waits for the dialog's view and for rendered notes containing a known line
        // before it reads any spans.
        waitUntil { updateDialog(activity)?.view != null && updateDialog(activity)!!.binding.textView.text.contains("修复朗读中断") }
        val dialog = updateDialog(activity)!!
        val text = dialog.binding.textView.text as Spanned
        assertTrue(text.startsWith("新版本 2.0"))
        // The notes are expected to render one heading and two bullet items.
        assertEquals(1, text.getSpans(0, text.length, HeadingSpan::class.java).size)
        assertEquals(2, text.getSpans(0, text.length, BulletListItemSpan::class.java).size)
        // the served image replaces its empty place once Glide has it
        val image = text.getSpans(0, text.length, AsyncDrawableSpan::class.java).single().drawable
        // The image's destination is a path on the test server. hasResult turns true once the
        // image has been loaded.
        assertEquals(TestServer.server.url() + "cover/update.png", image.destination)
        waitUntil { image.hasResult() }
        // the download link opens the edition's address
        val download = text.getSpans(0, text.length, LinkSpan::class.java).single { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == "下载新版本" }
        download.onClick(dialog.binding.textView)
        // The link's view intent is recorded on the application's shadow, not on the activity's.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(TestServer.server.url() + "app/download.apk", started.dataString)
        // an edition that is not forced can be cancelled once the dialog is up
        assertTrue(shadowOf(dialog.dialog).isCancelable)
        // a recreated main screen keeps the one dialog
        val recreated = recreate(activity)
        waitUntil { updateDialog(recreated)?.view != null }
        ShadowLooper.idleMainLooper()
        // After recreation only one TextDialog fragment may be attached.
        assertEquals(1, recreated.supportFragmentManager.fragments.count { it is TextDialog })
    }

    @Test
    fun anEditionThatIsNotNewerShowsNothing() {
        val app = RuntimeEnvironment.getApplication()
        // The installed long version code is raised to 2, and then no update dialog may appear.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = 2
        val activity = launch(MainActivity::class.java)
        // The reply from the server is awaited first, and the looper is then idled so any dialog
        // it would post has a chance to show.
        waitUntil { activity.viewModel.booksLiveData.value is com.teltavik.read.data.model.AppUpdateResp }
        ShadowLooper.idleMainLooper()
        assertNull(updateDialog(activity))
    }

    @Test
    fun aForcedDialogCannotBeCancelled() {
        val activity = launch(MainActivity::class.java)
        // The dialog is shown directly with fixed title and body, and with these two flags it must
        // not be cancellable.
        TextDialog.companion.show(activity.supportFragmentManager, "标题", "正文", false, true)
        waitUntil { updateDialog(activity)?.binding?.textView?.text == "正文" }
        ShadowLooper.idleMainLooper()
        assertFalse(shadowOf(updateDialog(activity)!!.dialog).isCancelable)
    }
}
