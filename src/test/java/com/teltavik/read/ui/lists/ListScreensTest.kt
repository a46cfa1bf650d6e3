/*
 * Exercises the list screens under Robolectric against the test server: channels, channel books,
 * ranking, author, finished books and daily books. A generic helper turns pairs into Intent extras
 * and launches each screen. The tests then poll adapter data and view trees with waitUntil, click
 * rows, and read the intents Robolectric recorded. Paging is driven by scrolling to the last row
 * so the adapter's load-more module requests the next page. Failure paths stop the server, restart
 * it in finally, and retry through the screen's own controls.
 */
package com.teltavik.read.ui.lists

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.ixdzs.tw.R
import com.teltavik.read.data.model.AllType
import com.teltavik.read.data.model.ChannelSection
import com.teltavik.read.ui.author.AuthorActivity
import com.teltavik.read.ui.channel.ChannelActivity
import com.teltavik.read.ui.channel.ChannelInfoActivity
import com.teltavik.read.ui.daily.DailyActivity
import com.teltavik.read.ui.end.EndActivity
import com.teltavik.read.ui.info.BookInfoActivity
import com.teltavik.read.ui.rank.RankActivity
import org.junit.Assert.assertEquals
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
import testsupport.recreate
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class ListScreensTest {
    @Before
    fun server() {
        TestServer.start()
    }

    @After
    fun close() = closeActivities()

    /**
     * Long values go in as longs and every other value as its toString, so a screen reading a long
     * extra such as bookTypeId gets a long and the rest get strings.
     */
    private fun <A : Activity> open(cls: Class<A>, vararg extras: Pair<String, Any>): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        for ((k, v) in extras) if (v is Long) intent.putExtra(k, v) else intent.putExtra(k, v.toString())
        return launch(cls, intent)
    }

    /**
     * Flattens a view tree depth-first, root first, so a TextView can be found by its text however
     * deeply the row layouts nest it.
     */
    private fun views(root: View): List<View> = listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** Scrolls to the end so the load-more row asks for the next page (once the list has settled). */
    private fun scrollToEnd(list: RecyclerView) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS)
        // itemCount - 1 is the last adapter position, so the bind there is what makes the
        // load-more module ask for more.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
    }

    @Test
    fun channelsGroupedWithHeadersAndATapOpensTheChannel() {
        val activity = open(ChannelActivity::class.java)
        waitUntil { activity.adapter.data.isNotEmpty() }
        // Header rows hold the section title in obj and other rows hold an AllType, so obj is cast
        // only after headers are filtered out.
        val headers = activity.adapter.data.filter { it.isHeader }.map { it.obj }
        assertEquals(listOf("男生频道", "女生频道", "杂志频道", "出版物"), headers)
        val wuxia = activity.adapter.data.first { !it.isHeader && (it.obj as AllType).bChannel == "武侠" }
        assertEquals(3, (wuxia.obj as AllType).bookCount)

        waitUntil { views(activity.binding.recyclerView).any { it is TextView && it.text == "武侠" } }
        val cell = views(activity.binding.recyclerView).first { it is TextView && it.text == "武侠" }
        (cell.parent.parent as View).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ChannelInfoActivity::class.java.name, started.component!!.className)
        // The channel id travels as a long extra and its name as a string.
        assertEquals(2L, started.getLongExtra("bookTypeId", 0))
        assertEquals("武侠", started.getStringExtra("channelName"))
    }

    @Test
    fun channelBooksResortFromPageOne() {
        val activity = open(ChannelInfoActivity::class.java, "bookTypeId" to 1L, "channelName" to "玄幻")
        waitUntil { activity.adapter.data.size == 3 }
        assertEquals(listOf("青云剑歌", "山海异闻录", "北境烽火"), activity.adapter.data.map { it.title })
        // Waits for all three sort tabs to be laid out before clicking the third.
        waitUntil { activity.binding.rlvType.childCount == 3 }
        activity.binding.rlvType.getChildAt(2).performClick()
        waitUntil { activity.adapter.data.size == 1 }
        assertEquals(listOf("山海异闻录"), activity.adapter.data.map { it.title })
        // Changing the sort restarts from page 1 instead of keeping the earlier page counter.
        assertEquals(1, activity.viewModel.page)
    }

    @Test
    fun rankPagesLoadMoreToTheEndAndATapOpensTheBook() {
        val activity = open(RankActivity::class.java)
        waitUntil { activity.adapter.data.size == 20 }
        scrollToEnd(activity.binding.rlvRankBook)
        // 20 rows from the first page plus 11 from the second make 31, after which the module
        // reports End and the page stays 2.
        waitUntil { activity.adapter.data.size == 31 }
        waitUntil { activity.adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        assertEquals(2, activity.viewModel.page)

        // Scrolls back to the top so the first row is bound again before it is clicked.
        activity.binding.rlvRankBook.scrollToPosition(0)
        waitUntil { activity.binding.rlvRankBook.findViewHolderForAdapterPosition(0) != null }
        activity.binding.rlvRankBook.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(BookInfoActivity::class.java.name, started.component!!.className)
        // The started id equals the first row's bookId, so a tap maps its position to the
        // adapter's data.
        assertEquals(activity.adapter.data[0].bookId, started.getStringExtra("bookId"))
    }

    @Test
    fun authorBooksUnderTheAuthorsName() {
        val activity = open(AuthorActivity::class.java, "author" to "林远舟")
        waitUntil { activity.adapter.data.size == 3 }
        // The toolbar title is the author's name followed by 的作品.
        assertEquals("林远舟的作品", activity.binding.titleBar.toolbar.title.toString())
        assertTrue(activity.adapter.data.all { it.author == "林远舟" })
    }

    @Test
    fun finishedBooksEndAndAFailedPageRetries() {
        // The server is down before the screen opens, so the first page fails and the list shows
        // the net_error text.
        TestServer.stop()
        try {
            val activity = open(EndActivity::class.java)
            val net = activity.getString(R.string.net_error)
            waitUntil { views(activity.binding.recyclerView).any { it is TextView && it.text == net } }
            TestServer.restart()
            // The first view in the list that has a click listener is taken as the retry control
            // for the failed page.
            views(activity.binding.recyclerView).first { it.hasOnClickListeners() }.performClick()
            waitUntil { activity.adapter.data.isNotEmpty() }
            assertTrue(activity.adapter.data.all { it.zt == "完结" })
            assertEquals(9, activity.adapter.data.size)
        } finally {
            runCatching { TestServer.restart() }
        }
    }

    @Test
    fun aFailedNextPageRollsBackAndLoadsAgain() {
        val activity = open(DailyActivity::class.java)
        waitUntil { activity.adapter.data.size == 20 }
        // The server stops only after the first 20 rows arrived, so it is the second page that
        // fails.
        TestServer.stop()
        try {
            scrollToEnd(activity.binding.recyclerView)
            waitUntil { activity.adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
            // After the failure the counter is still 1, so the retry asks for page 2 again rather
            // than skipping it.
            assertEquals(1, activity.viewModel.page)
            TestServer.restart()
            // loadMoreToLoading starts the retry directly instead of tapping the failed row.
            activity.adapter.loadMoreModule.loadMoreToLoading()
            waitUntil { activity.adapter.data.size == 31 }
            // Turning the screen loads the list again from its first page.
            val turned = recreate(activity)
            // The new activity holds 20 rows and page 1, not the 31 rows and later page the old
            // one had.
            waitUntil { turned.adapter.data.size == 20 && turned.viewModel.page == 1 }
        } finally {
            runCatching { TestServer.restart() }
        }
    }
}
