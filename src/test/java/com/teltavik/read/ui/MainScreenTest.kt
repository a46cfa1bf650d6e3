/*
 * Robolectric tests of MainActivity against the local TestServer. They cover the three bottom tabs
 * and their pages, the home feed's sections and book taps, light text in night mode, and the error
 * view that reloads the feed. Screen text is gathered by walking view trees, and waitUntil holds
 * each check until asynchronous loading and layout catch up.
 */
package com.teltavik.read.ui

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixdzs.tw.R
import com.teltavik.read.ui.info.BookInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.TestServer
import testsupport.closeActivities
import testsupport.launch
import testsupport.waitUntil
import utils.AppUtils

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Before
    fun server() {
        TestServer.start()
    }

    @After
    fun close() = closeActivities()

    /**
     * Collects the text of every TextView under the view, depth first. Other leaf views add
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun start() = launch(MainActivity::class.java)

    private fun homeList(activity: MainActivity): RecyclerView = activity.findViewById(R.id.rlv_home)

    @Test
    fun mainScreenHasThreeTabsAndATapChangesThePage() {
        val activity = start()
        val menu = activity.binding.bottomNavigationView.menu
        assertEquals(listOf("书架", "书城", "我的"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        // The screen opens on page 0, whose bottom item is menu_mail. Tapping menu_bookshelf moves
        // to page 1, and menu_my_config moves to page 2.
        assertEquals(0, activity.binding.viewPager.currentItem)
        assertEquals(R.id.menu_mail, activity.binding.bottomNavigationView.selectedItemId)

        activity.findViewById<View>(R.id.menu_bookshelf).performClick()
        waitUntil { activity.binding.viewPager.currentItem == 1 }
        assertEquals(R.id.menu_bookshelf, activity.binding.bottomNavigationView.selectedItemId)
        activity.findViewById<View>(R.id.menu_my_config).performClick()
        waitUntil { activity.binding.viewPager.currentItem == 2 }
    }

    @Test
    fun homeFeedShowsSectionsAndBooksAndATapOpensTheBook() {
        val activity = start()
        val list = homeList(activity)
        waitUntil { texts(list).contains("青云剑歌") }
        assertTrue(texts(list).containsAll(listOf("分类", "排行", "热门推荐", "青云剑歌", "都市医仙", "烟雨江湖")))
        // tabs, the msg/ab banner, then the hot, click, recommend and finished sections
        // the banner comes from its own request and may land after the feed
        val types = { (list.adapter as com.teltavik.read.ui.main.mail.pick.PickAdapter<*>).data.map { it.itemType } }
        waitUntil { types().size == 6 }
        assertEquals(listOf(101, 104, 1, 2, 3, 4), types())
        // RecyclerView binds the last item only once it is scrolled into view, so its section
        // title can appear only after this.
        list.scrollToPosition(5)
        waitUntil { texts(list).contains("完结精选") }
        list.scrollToPosition(0)
        waitUntil { texts(list).contains("青云剑歌") }

        // Walks the tree level by level from the list down to its leaves and takes the name view
        // showing that title. The click goes to its parent, the item row.
        val book = generateSequence(listOf<View>(list)) { level -> level.filterIsInstance<android.view.ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }
            .flatten().first { it.id == R.id.tv_name && (it as TextView).text == "青云剑歌" }
        (book.parent as View).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(BookInfoActivity::class.java.name, started.component!!.className)
        // The tapped book's id, 1, arrives as the bookId string extra.
        assertEquals("1", started.getStringExtra("bookId"))
    }

    @Test
    @Config(qualifiers = "night")
    fun nightModeTextIsLightOnTheDarkBackground() {
        val activity = start()
        val list = homeList(activity)
        waitUntil { texts(list).contains("青云剑歌") }
        val name = generateSequence(listOf<View>(list)) { level -> level.filterIsInstance<android.view.ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }
            .flatten().first { it.id == R.id.tv_name } as TextView
        // Under the night qualifier, the name's red channel must exceed 0xC0 and the stored
        // background's must be under 0x40, which means light text on a dark page.
        assertTrue(Color.red(name.currentTextColor) > 0xC0 && Color.red(AppUtils.getBackgroundColor(activity)) < 0x40)
    }

    @Test
    fun failedFeedShowsErrorViewAndATapLoadsAgain() {
        // Stopping the server before launch makes the first feed request fail, so the error view
        // appears.
        TestServer.stop()
        try {
            val activity = start()
            val list = homeList(activity)
            waitUntil { texts(list).contains(activity.getString(R.string.net_error)) }
            // Restarting before the retry tap lets the reload succeed. The finally block restarts
            // it again so later tests find it running even if an assertion fails.
            TestServer.restart()
            val error = generateSequence(listOf<View>(list)) { level -> level.filterIsInstance<android.view.ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }
                .flatten().first { it.hasOnClickListeners() }
            error.performClick()
            waitUntil { texts(list).contains("青云剑歌") }
        } finally {
            runCatching { TestServer.restart() }
        }
    }
}
