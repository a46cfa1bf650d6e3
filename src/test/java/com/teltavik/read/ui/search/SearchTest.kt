/*
 * Robolectric tests of the search screen against the test server, covering results, paging,
 * traditional-character terms, the empty and error views, and opening a result. A search is a term
 * typed into the box followed by an Enter down and up. Results are checked through the adapter and
 * the view model, and through the recycler's view tree, which is flattened to find shown texts and
 * the retry button.
 */
package com.teltavik.read.ui.search

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.ixdzs.tw.R
import com.teltavik.read.ui.info.BookInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.TestServer
import testsupport.closeActivities
import testsupport.launch
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @Before
    fun server() {
        TestServer.start()
    }

    @After
    fun close() = closeActivities()

    private val activity by lazy { launch(SearchActivity::class.java) }

    /**
     * The list is a depth-first, pre-order flattening that includes the root.
     */
    private fun views(root: View): List<View> = listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /**
     * Only an exact text match counts.
     */
    private fun shows(text: String) = views(activity.binding.recyclerView).any { it is TextView && it.text == text }

    /** Types the term and presses Enter. */
    private fun search(term: String) {
        activity.binding.etSearch.setText(term)
        activity.binding.etSearch.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        activity.binding.etSearch.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
    }

    @Test
    fun termListsMatchesAndLoadMoreAppendsTheNextPage() {
        search("编辑部")
        // The first page is expected to hold at least 10 books, all by the author searched for.
        waitUntil { activity.adapter.data.size >= 10 }
        assertTrue(activity.adapter.data.all { it.author == "编辑部" })
        // While a next page is on its way (state 5) another load-more request is not made.
        activity.viewModel.loadState.value = 5
        activity.adapter.loadMoreModule.loadMoreToLoading()
        ShadowLooper.idleMainLooper()
        assertEquals(1, activity.viewModel.page)
        activity.viewModel.loadState.value = 3
        activity.adapter.loadMoreModule.loadMoreComplete()
        activity.binding.recyclerView.scrollToPosition(activity.adapter.itemCount - 1)
        waitUntil { activity.adapter.data.size == 11 }
        waitUntil { activity.adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        assertEquals(2, activity.viewModel.page)
    }

    @Test
    fun traditionalTermFindsTheSameBookAndATapOpensIt() {
        // The traditional term 煙雨 is expected to find the simplified title 烟雨江湖.
        search("煙雨")
        waitUntil { activity.adapter.data.size == 1 }
        assertEquals("烟雨江湖", activity.adapter.data[0].title)
        waitUntil { shows("烟雨江湖") }
        activity.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(BookInfoActivity::class.java.name, started.component!!.className)
        // A tap opens the book's info screen with bookId "3".
        assertEquals("3", started.getStringExtra("bookId"))
    }

    @Test
    fun noMatchShowsTheEmptyViewAndAnEmptyTermDoesNotSearch() {
        search("   ")
        // A blank term starts no search, so loadState stays null.
        assertEquals(null, activity.viewModel.loadState.value)
        search("不存在的书")
        waitUntil { shows(activity.getString(R.string.empty)) }
        assertTrue(activity.adapter.data.isEmpty())
    }

    @Test
    fun failedSearchShowsTheErrorViewAndARetrySucceeds() {
        // The lazy activity is launched here, while the server is still running.
        activity
        TestServer.stop()
        try {
            search("白石")
            waitUntil { shows(activity.getString(R.string.net_error)) }
            TestServer.restart()
            // The first view with a click listener in the error view acts as retry.
            views(activity.binding.recyclerView).first { it.hasOnClickListeners() }.performClick()
            waitUntil { activity.adapter.data.size == 3 }
        } finally {
            // On the normal path the server was already restarted above, so any exception from
            // this second restart is ignored.
            runCatching { TestServer.restart() }
        }
    }
}
