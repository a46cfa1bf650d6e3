/*
 * Tests the "my" tab of the main screen and the screens it opens: login, the store rating prompt,
 * reading history and settings. Screens reached by a tap are checked through the intent
 * Robolectric recorded, and when the test goes further they are launched from that same intent.
 * The settings tests open the settings activity, wait for its otherConfigFragment and drive its
 * preferences directly.
 */
package com.teltavik.read.ui.main

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.preference.ListPreference
import com.ixdzs.tw.R
import com.teltavik.read.App
import com.teltavik.read.data.db.entity.Book
import com.teltavik.read.help.StoragePaths
import com.teltavik.read.ui.MainActivity
import com.teltavik.read.ui.info.BookInfoActivity
import com.teltavik.read.ui.main.my.MyFragment
import com.teltavik.read.ui.main.my.readhistory.ReadhistoryBookActivity
import com.teltavik.read.ui.setting.OtherConfigFragment
import com.teltavik.read.ui.setting.SettingActivity
import com.teltavik.read.ui.user.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.TestServer
import testsupport.closeActivities
import testsupport.launch
import testsupport.openMainPage
import testsupport.waitUntil
import utils.AppHelper

@RunWith(RobolectricTestRunner::class)
class MyTabTest {
    @Before
    fun server() {
        TestServer.start()
    }

    @After
    fun close() = closeActivities()

    /**
     * Page 2 of the main screen holds this tab.
     */
    private fun openMyTab(): Pair<MainActivity, MyFragment> = openMainPage(2)

    @Test
    fun loggedOutTheButtonLeadsToTheLoginScreen() {
        val (activity, my) = openMyTab()
        // With no token stored, the button shows the login label and opens the login screen.
        assertEquals(activity.getString(R.string.login), my.binding.buttonLogout.text.toString())
        my.binding.buttonLogout.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun appraiseOpensTheStorePage() {
        val (activity, my) = openMyTab()
        my.binding.tvAppraise.performClick()
        // The prompt is a child fragment tagged "appraise"; its view exists only once the fragment
        // manager has run, hence the wait.
        waitUntil { my.childFragmentManager.findFragmentByTag("appraise")?.view != null }
        my.childFragmentManager.findFragmentByTag("appraise")!!.requireView().findViewById<android.view.View>(R.id.tv_appraise).performClick()
        assertEquals("market://details?id=" + activity.packageName, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun historyListsTheBooksReadLatestFirstAndATapOpensTheDetails() {
        // Three shelved books with read times 100, 300 and 0.
        listOf("1" to 100L, "3" to 300L, "5" to 0L).forEach { (id, time) ->
            App.database.bookDao.insert(Book("作者", id, "书$id", "玄幻", "", "ixdzs", "", "", "连载", "", 0, 0L, 1).also { it.durChapterTime = time })
        }
        val (activity, my) = openMyTab()
        my.binding.tvOptions.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ReadhistoryBookActivity::class.java.name, started.component!!.className)
        // Launching from the recorded intent keeps whatever extras the tab put on it.
        val history = launch(ReadhistoryBookActivity::class.java, started)
        waitUntil { history.adapter.data.size == 2 }
        // Book 5, with read time 0, is left out, and the others come in descending time, 300 then
        // 100.
        assertEquals(listOf("3", "1"), history.adapter.data.map { it.bookId })
        waitUntil { history.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        history.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = shadowOf(history).nextStartedActivity
        assertEquals(BookInfoActivity::class.java.name, details.component!!.className)
        assertEquals("3", details.getStringExtra("bookId"))
    }

    private fun openSettings(): Pair<SettingActivity, OtherConfigFragment> {
        val (activity, my) = openMyTab()
        my.binding.tvSetting.performClick()
        val settings = launch(SettingActivity::class.java, shadowOf(activity).nextStartedActivity)
        // The fragment is found by its tag, and its view appears only after the transaction runs.
        waitUntil { settings.supportFragmentManager.findFragmentByTag("otherConfigFragment")?.view != null }
        return settings to settings.supportFragmentManager.findFragmentByTag("otherConfigFragment") as OtherConfigFragment
    }

    @Test
    fun clearCacheDeletesTheCachedChaptersAfterConfirming() {
        // Writes a chapter file into a folder named after the book id under the cache directory,
        // so clearing shows as the file disappearing.
        val file = StoragePaths.join(StoragePaths.cacheDir, "3", "00000-3001.txt")
        file.parentFile!!.mkdirs()
        file.writeText("章节")
        val (settings, config) = openSettings()
        // Calls onPreferenceTreeClick directly, the same entry a tap on the preference reaches,
        // which brings up the confirmation dialog.
        config.onPreferenceTreeClick(config.findPreference("cleanCache")!!)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Polled, because the file may go only after the click has returned.
        waitUntil { !file.exists() }
        assertEquals(settings.getString(R.string.clear_cache_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun languageChangeStoresTheConverterTypeAndRecreates() {
        val (settings, config) = openSettings()
        // Setting the value writes the preference, and the screen's reaction maps "tw" to
        // converter type 2.
        config.findPreference<ListPreference>("language")!!.value = "tw"
        assertEquals(2, AppHelper.getPrefInt(settings, "chineseConverterType"))
        // Recreation shows as a different fragment instance under the same tag.
        waitUntil { settings.supportFragmentManager.findFragmentByTag("otherConfigFragment") !== config }
        // After recreation the application's resources give the traditional-script string.
        assertEquals("清除緩存", settings.application.getString(R.string.clear_cache))
    }
}
