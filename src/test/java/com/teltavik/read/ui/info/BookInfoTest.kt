/*
 * Drives the book details screen under Robolectric against the local test server. It launches the
 * screen with a book id extra, then polls with waitUntil until the view model and views show the
 * server's data. The server starts before each test and activities close after it, and a test that
 * stops the server restarts it in finally so later tests still reach it. The checks cover the
 * shown fields, shelving through the book DAO, the screens opened by taps, and recovery after a
 * failed first load.
 */
package com.teltavik.read.ui.info

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.ixdzs.tw.R
import com.teltavik.read.App
import com.teltavik.read.ui.author.AuthorActivity
import com.teltavik.read.ui.read.ReadBookActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.TestServer
import testsupport.closeActivities
import testsupport.launch
import testsupport.waitUntil
import utils.AppHelper

@RunWith(RobolectricTestRunner::class)
class BookInfoTest {
    @Before
    fun server() {
        TestServer.start()
    }

    @After
    fun close() = closeActivities()

    /**
     * Passes the id as a String extra under "bookId", the same key the started intents below are
     * read with.
     */
    private fun open(bookId: String): BookInfoActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BookInfoActivity::class.java).putExtra("bookId", bookId)
        return launch(BookInfoActivity::class.java, intent)
    }

    @Test
    fun showsTheBookAndShelvesAndRemovesIt() {
        val activity = open("3")
        val b = activity.binding
        // Waits for the view model's book as well as the title, since the shelf clicks below act
        // on the loaded book.
        waitUntil { b.tvBookName.text == "烟雨江湖" && activity.viewModel.bookLiveData.value != null }
        // The author text ends with ">", while the extra later sent to the author screen is the
        // bare name.
        assertEquals("白石>", b.tvBookAuthor.text.toString())
        assertEquals("武侠", b.tvStatus.text.toString())
        assertTrue(b.tvTro.text.startsWith("江南烟雨里"))
        // The failure test waits for state 2 while the server is down and for this same value 1
        // after its reload.
        assertEquals(1, b.refresh.state)
        // Similar books arrive apart from the book itself, so they get their own wait.
        waitUntil { activity.adapter.data.isNotEmpty() }
        assertEquals(listOf("刀客行", "剑雨听风"), activity.adapter.data.map { it.title })

        assertEquals(activity.getString(R.string.add_to_shelf), b.tvShelf.text.toString())
        b.tvShelf.performClick()
        // Polls the database rather than the button; bookTypeId 1 is what the checks in this file
        // treat as shelved.
        waitUntil { App.database.bookDao.getBook("3")?.bookTypeId == 1 }
        waitUntil { b.tvShelf.text == activity.getString(R.string.remove_from_bookshelf) }
        b.tvShelf.performClick()
        waitUntil { b.tvShelf.text == activity.getString(R.string.add_to_shelf) }
        // Comparing with != 1 holds whether removal writes another type id or leaves no row at
        // all.
        assertTrue(App.database.bookDao.getBook("3")?.bookTypeId != 1)

        // In night mode the shelf button's text stays dark on the light (amber) accent.
        AppHelper.putPrefString(activity, "themeMode", "2")
        // The theme is applied after the preference is written so the screen opened next starts in
        // the new mode.
        App.instance.applyTheme()
        val night = open("3")
        // Only the red channel is compared, below 0x80, which is enough to tell dark text from
        // light.
        assertTrue(Color.red(night.binding.tvShelf.currentTextColor) < 0x80)
    }

    @Test
    fun similarBookReadAndAuthorOpenTheirScreens() {
        val activity = open("3")
        waitUntil { activity.adapter.data.isNotEmpty() && activity.viewModel.bookLiveData.value != null }
        waitUntil { activity.binding.rlvRecommend.childCount > 0 }
        activity.binding.rlvRecommend.getChildAt(0).performClick()
        // nextStartedActivity hands back recorded intents in order, so each click is followed by
        // reading its own intent.
        var started = shadowOf(activity).nextStartedActivity
        assertEquals(BookInfoActivity::class.java.name, started.component!!.className)
        assertEquals("4", started.getStringExtra("bookId"))

        activity.binding.tvRead.performClick()
        started = shadowOf(activity).nextStartedActivity
        assertEquals(ReadBookActivity::class.java.name, started.component!!.className)
        assertEquals("3", started.getStringExtra("bookId"))
        assertEquals(false, started.getBooleanExtra("inBookshelf", true))
        // Only that the key is non-empty is checked, not what it refers to.
        assertTrue(started.getStringExtra("key")!!.isNotEmpty())
        // The reader kept its place in chapter 3; coming back shelves the book at that place.
        App.database.bookDao.insert(activity.viewModel.bookLiveData.value!!.copy().also { it.durChapterIndex = 2; it.durChapterTitle = "第三章" })
        // Delivers RESULT_OK for this exact intent, as if the reader returned; that result is what
        // shelves the book.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null)
        waitUntil { App.database.bookDao.getBook("3")?.bookTypeId == 1 }
        // Chapter index 2 survives shelving, so shelving keeps the stored place instead of the
        // screen's older copy.
        assertEquals(2, App.database.bookDao.getBook("3")!!.durChapterIndex)

        activity.binding.tvBookAuthor.performClick()
        started = shadowOf(activity).nextStartedActivity
        assertEquals(AuthorActivity::class.java.name, started.component!!.className)
        assertEquals("白石", started.getStringExtra("author"))
    }

    @Test
    fun failedLoadShowsReloadAndAReloadSucceeds() {
        // Stopping the server before the screen opens makes its very first load fail.
        TestServer.stop()
        try {
            val activity = open("5")
            waitUntil { activity.binding.refresh.state == 2 }
            TestServer.restart()
            // Picks the first visible direct child of the refresh layout, taken here as the reload
            // control shown on failure.
            val reload = (0 until activity.binding.refresh.childCount).map { activity.binding.refresh.getChildAt(it) }
                .first { it.visibility == View.VISIBLE }
            reload.performClick()
            waitUntil { activity.binding.tvBookName.text == "都市医仙" && activity.binding.refresh.state == 1 }
            waitUntil { activity.adapter.data.isNotEmpty() }
        } finally {
            // runCatching keeps a failing restart in cleanup from masking the test's own result.
            runCatching { TestServer.restart() }
        }
        // Loading a book must not shelve it: the row is either absent or its type id is not 1.
        assertNull(App.database.bookDao.getBook("5")?.takeIf { it.bookTypeId == 1 })
    }
}
