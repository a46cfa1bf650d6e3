/*
 * Covers the bookshelf tab of the main screen against the test server: which stored books appear,
 * their order and layout, the reader intent a tap starts, catalogue updates, the loading mark on a
 * row, syncing with the server's shelf, and deleting from the arrange screen. Books are written
 * straight into the DAO through shelve before the page opens. The tests then poll the fragment's
 * adapter, its activity view model and the database. Server-side state is prepared with a
 * BookRepository login and postSyncBookList, and the returned token is stored in preferences for
 * the screens to read.
 */
package com.teltavik.read.ui.main

import android.content.DialogInterface
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixdzs.tw.R
import com.teltavik.read.App
import com.teltavik.read.data.db.entity.Book
import com.teltavik.read.databinding.ItemBookshelfGridBinding
import com.teltavik.read.help.IntentDataHolder
import com.teltavik.read.network.repository.BookRepository
import com.teltavik.read.network.repository.bookTokenRequest
import com.teltavik.read.network.repository.postLogin
import com.teltavik.read.network.repository.postSyncBookList
import com.teltavik.read.ui.MainActivity
import com.teltavik.read.ui.main.bookshelf.BookshelfFragment
import com.teltavik.read.ui.main.bookshelf.arrange.ArrangeBookActivity
import com.teltavik.read.ui.read.ReadBookActivity
import com.teltavik.read.ui.user.LoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.TestServer
import testsupport.closeActivities
import testsupport.launch
import testsupport.openMainPage
import testsupport.waitUntil
import utils.AppHelper

@RunWith(RobolectricTestRunner::class)
class BookshelfTest {
    @Before
    fun server() {
        TestServer.start()
    }

    @After
    fun close() = closeActivities()

    /**
     * The last constructor argument is 1 for a shelved book and 0 otherwise; durChapterTime is set
     * afterwards and is the time the default order follows.
     */
    private fun shelve(id: String, name: String, readTime: Long, shelved: Boolean = true) = App.database.bookDao.insert(
        Book("作者", id, name, "玄幻", "", "ixdzs", "", "", "连载", "", 0, 0L, if (shelved) 1 else 0).also { it.durChapterTime = readTime },
    )

    /**
     * Page 1 of the main screen holds the bookshelf; the helper returns the activity together with
     * that page's fragment.
     */
    private fun openShelf(): Pair<MainActivity, BookshelfFragment> = openMainPage(1)

    @Test
    fun shelvedBooksInTheChosenSortAndLayout() {
        shelve("1", "青云剑歌", 100)
        shelve("3", "烟雨江湖", 300)
        shelve("5", "都市医仙", 200, shelved = false)
        val (activity, shelf) = openShelf()
        // Three books are stored but only the two shelved ones appear.
        waitUntil { shelf.booksAdapter.data.size == 2 }
        // 烟雨江湖 (time 300) comes before 青云剑歌 (time 100), so the default order is latest read first.
        assertEquals(listOf("烟雨江湖", "青云剑歌"), shelf.booksAdapter.data.map { it.bookName })
        // Grid is the layout used while no layout preference has been written.
        assertTrue(shelf.binding.recyclerView.layoutManager is GridLayoutManager)

        shadowOf(activity).clickMenuItem(R.id.menu_bookshelf_layout)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<RadioGroup>(R.id.rg_layout)!!.check(R.id.rb_layout_list)
        dialog.findViewById<RadioGroup>(R.id.rg_sort)!!.check(R.id.rb_sort_name)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { shelf.binding.recyclerView.layoutManager is LinearLayoutManager }
        // Choosing the list layout stores 1 and choosing the name sort stores 2 under these keys.
        assertEquals(1, AppHelper.getPrefInt(activity, "bookshelfLayout"))
        assertEquals(2, AppHelper.getPrefInt(activity, "bookshelfSort"))
        // Expects the names in Kotlin's natural String order rather than a fixed list.
        waitUntil { shelf.booksAdapter.data.map { it.bookName } == listOf("烟雨江湖", "青云剑歌").sorted() }
    }

    @Test
    fun tapOpensTheReaderWithTheBooksKey() {
        shelve("1", "青云剑歌", 100)
        val (activity, shelf) = openShelf()
        waitUntil { shelf.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        shelf.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ReadBookActivity::class.java.name, started.component!!.className)
        assertEquals("1", started.getStringExtra("bookId"))
        // The key extra finds the Book itself in IntentDataHolder, so the reader gets the object
        // as well as its id.
        assertEquals("1", (IntentDataHolder.data[started.getStringExtra("key")] as Book).bookId)
    }

    @Test
    fun catalogueUpdateStoresChaptersAndAFailingBookDoesNotStopTheOthers() {
        // Book 999 is unknown to the test server, so its catalogue update fails; it also has the
        // later read time.
        shelve("999", "不存在", 300)
        shelve("3", "烟雨江湖", 100)
        val (_, shelf) = openShelf()
        // Waits until book 3 has its five chapters stored and no book is still listed as updating,
        // so the failing book has been handled too.
        waitUntil { App.database.chapterDao.getChapterCount("3") == 5 && shelf.activityViewModel.updatingBooks.isEmpty() }
        assertEquals(5, App.database.bookDao.getBook("3")!!.totalChapterNum)
        // The failing book stores no chapters, yet book 3 still got all five.
        assertEquals(0, App.database.chapterDao.getChapterCount("999"))
        // The adapter's row gets the new chapter total as well, not only the database.
        waitUntil { shelf.booksAdapter.data.first { it.bookId == "3" }.totalChapterNum == 5 }
    }

    @Test
    fun aBookWhoseCatalogueIsUpdatingSpinsOnTheShelf() {
        shelve("1", "青云剑歌", 100)
        val (_, shelf) = openShelf()
        // Yields null until the first row is bound, otherwise the visibility of that row's
        // rlLoading view.
        fun loading() = shelf.binding.recyclerView.findViewHolderForAdapterPosition(0)
            ?.let { AppHelper.binding<ItemBookshelfGridBinding>(it as BaseViewHolder).rlLoading.visibility }
        // Waits for the update run on opening to finish, so the mark is hidden before the test
        // adds the book by hand.
        waitUntil { shelf.activityViewModel.updatingBooks.isEmpty() && loading() == View.GONE }
        // Adding the id changes nothing on screen by itself; notifyItemChanged rebinds the row so
        // it reads the set again.
        shelf.activityViewModel.updatingBooks.add("1")
        shelf.booksAdapter.notifyItemChanged(0)
        waitUntil { loading() == View.VISIBLE }
    }

    @Test
    fun syncWithATokenInsertsTheServersShelfAndWithoutOneOpensLogin() {
        val (activity, shelf) = openShelf()
        // The flag is set by hand and the private listener is then called directly, since setting
        // isRefreshing in code does not call onRefresh.
        shelf.binding.refreshLayout.isRefreshing = true
        // Reads SwipeRefreshLayout's private mListener by reflection, so this depends on that
        // field's name in the library.
        shelf.binding.refreshLayout.let { it.javaClass.getDeclaredField("mListener").apply { isAccessible = true }.get(it) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener }.onRefresh()
        // With no token in preferences, a refresh opens the login screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Logs in and uploads one entry for book 7 through the repository, so the server's shelf
        // holds a book the local database has never stored.
        val token = runBlocking {
            val repo = BookRepository()
            val t = repo.postLogin("reader", "123456").token
            repo.postSyncBookList(t, """[{"bookId":"7","durChapterIndex":1,"durChapterTitle":"第二章 旧信"}]""")
            t
        }
        AppHelper.putPrefString(activity, "token", token)
        shelf.binding.refreshLayout.let { it.javaClass.getDeclaredField("mListener").apply { isAccessible = true }.get(it) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener }.onRefresh()
        waitUntil { shelf.booksAdapter.data.any { it.bookId == "7" } }
        val book = App.database.bookDao.getBook("7")!!
        // A synced book is inserted as shelved, with the chapter title from the server's entry.
        assertEquals(1, book.bookTypeId)
        assertEquals("第二章 旧信", book.durChapterTitle)
    }

    @Test
    fun arrangeDeleteAfterConfirmRemovesTheBookLocallyAndOnTheServer() {
        val repo = BookRepository()
        val token = runBlocking {
            val t = repo.postLogin("reader", "123456").token
            // Puts book 9 on this account's server shelf so the deletion can be checked there
            // afterwards.
            repo.postSyncBookList(t, """[{"bookId":"9"}]""")
            t
        }
        AppHelper.putPrefString(org.robolectric.RuntimeEnvironment.getApplication(), "token", token)
        shelve("9", "春日来信", 100)
        // The unshelved book 5 shows that the arrange screen lists only shelved books.
        shelve("5", "都市医仙", 200, shelved = false)
        val activity = launch(ArrangeBookActivity::class.java)
        waitUntil { activity.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf("9"), activity.viewModel.books.value!!.map { it.bookId })
        activity.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.tv_delete).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Deleting leaves the row in the database with type id 0 rather than removing it.
        waitUntil { App.database.bookDao.getBook("9")?.bookTypeId == 0 }
        // The empty sync serves only to read back the server's shelf, and it is polled until book
        // 9 is gone.
        waitUntil { runBlocking { repo.postSyncBookList(token, "").bookshelf!!.none { it.bookId == "9" } } }
        assertTrue(activity.viewModel.books.value!!.isEmpty())
    }
}
