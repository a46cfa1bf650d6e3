/*
 * Routes BookshelfFragment events by the numeric id fixed at construction. The bookshelf list, a
 * reload signal, a single-book refresh, an open-reader request, a sync response, a sync state code
 * and a dialog builder each arrive as p1 and are cast to the type their branch expects. Branches
 * share the fragment's booksAdapter, selectBook, binding and view models, and several end in
 * fragment.loadBooks().
 */
package com.teltavik.read.ui.main.bookshelf

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.ixdzs.tw.R
import com.teltavik.read.App
import com.teltavik.read.data.db.entity.Book
import com.teltavik.read.data.model.SyncBookListResp
import com.teltavik.read.databinding.DialogBookshelfConfigBinding
import com.teltavik.read.help.ReadBookHelper
import com.teltavik.read.ui.read.ReadBookActivity
import com.teltavik.read.ui.user.LoginActivity
import dialog.AlertBuilderScope
import dialog.DefaultAlertBuilder
import utils.AppHelper
import utils.AppUtils

// Callbacks of BookshelfFragment; id selects which one this instance runs.
class BookshelfFragmentAction(val fragment: BookshelfFragment, val id: Int): Function1<Any?, Unit>{

    /**
     * p1 is untyped, so a value of the wrong type for this id fails with ClassCastException inside
     * the matching branch.
     */
    override fun invoke(p1: Any?) {
        when(id){
            0 -> {
                // The list arrives from LiveData. isUseEmpty records whether the shelf is empty before
                // sorting.
                val list = p1 as List<Book>
                fragment.booksAdapter.isUseEmpty = list.isEmpty()
                // The stored preference maps to comparator arguments out of order: 1 uses
                // BookComparator(2), 2 uses BookComparator(1), and 0, an unset preference or any
                // other number uses BookComparator(3).
                val sorted = when (AppHelper.getPrefInt(fragment.requireContext(), "bookshelfSort")) {
                    1 -> list.sortedWith(BookComparator(2))
                    2 -> list.sortedWith(BookComparator(1))
                    else -> list.sortedWith(BookComparator(3))
                }
                // The adapter receives a new mutable list built from the sorted result.
                fragment.booksAdapter.setList(sorted.toMutableList())
            }

            1 -> {
                // The cast only checks that a Long arrived; its value is ignored and any Long
                // triggers a reload.
                p1 as Long
                fragment.loadBooks()
            }

            2 -> {
                val s = p1 as String
                with(fragment.booksAdapter) {
                    // Linear scan by bookId that stops at the first match; if no item matches,
                    // nothing is notified.
                    for (i in 0 until itemCount) {
                        if ((data[i] as Book).bookId == s) {
                            // A non-null payload lets the adapter do a partial rebind of just this
                            // row instead of a full one.
                            notifyItemChanged(i, bundleOf("refresh" to null))
                            break
                        }
                    }
                }
                // A full reload waits until updatingBooks is empty, so it runs once after the last
                // pending update rather than after each book.
                if (fragment.activityViewModel.updatingBooks.isEmpty()) fragment.loadBooks()
            }

            3 -> {
                // The string is only type-checked; the book to open comes from
                // fragment.selectBook, which must already be set.
                p1 as String
                // When the fragment has no activity, nothing is started.
                fragment.activity?.let { act -> AppUtils.startActivity(act, ReadBookActivity::class.java, arrayOf(
                    Pair("bookId", fragment.selectBook.bookId),
                    Pair("key", ReadBookHelper.getKey(fragment.selectBook))
                ))
                }
            }

            4 -> {
                val resp = p1 as SyncBookListResp
                // Only status 200 is treated as success; any other status opens LoginActivity.
                if (resp.st == 200) {
                    // A null bookshelf inserts nothing but still posts 3 and reloads.
                    resp.bookshelf?.forEach {
                        // totalChapterNum starts at 0 here and is replaced below with the server
                        // value, along with the reading-position fields the constructor does not
                        // take.
                        val book = Book(
                            authorPenname = it.author,
                            bookId = it.bookId,
                            bookName = it.title,
                            catName = it.cat,
                            originName = "",
                            origin = "ixdzs",
                            localCover = it.bCover,
                            summary = it.longIntro,
                            status = it.zt,
                            upDateTime = it.lastChapter,
                            totalChapterNum = 0,
                            characterNum = it.wordCount,
                            bookTypeId = 1
                        )
                        book.durChapterTime = it.durChapterTime
                        book.durChapterIndex = it.durChapterIndex
                        book.durChapterPos = it.durChapterPos
                        book.durChapterTitle = it.durChapterTitle
                        book.totalChapterNum = it.totalChapterNum
                        App.database.bookDao.insert(book)
                    }
                    // Posts 3 to syncError on the fragment-scoped BookViewModel once all inserts
                    // are done.
                    ViewModelProvider(fragment).get(BookViewModel::class.java).syncError.postValue(3)
                    fragment.loadBooks()
                } else AppUtils.startActivity(fragment.requireActivity(), LoginActivity::class.java)
            }

            // Only 3 stops the pull-to-refresh spinner; 2, null and other codes change nothing.
            5 -> when (p1 as Int?) {
                2 -> { }
                3 -> fragment.binding.refreshLayout.isRefreshing = false
            }

            else -> {
                val alert = p1 as AlertBuilderScope
                // Both preferences are used below as child indexes into the radio groups.
                val bookshelfLayout: Int = AppHelper.getPrefInt(fragment.requireContext(), "bookshelfLayout")
                val bookshelfSort: Int = AppHelper.getPrefInt(fragment.requireContext(), "bookshelfSort")
                val view: View = fragment.layoutInflater.inflate(R.layout.dialog_bookshelf_config, null, false)
                // id always holds the last id looked up, so the exception below names the first
                // view that was not found.
                var id = R.id.ll_layout
                val llLayout: LinearLayout? = ViewBindings.findChildViewById(view, id)
                if (llLayout != null) {
                    id = R.id.ll_sort
                    val llSort: LinearLayout? = ViewBindings.findChildViewById(view, id)
                    if (llSort != null) {
                        id = R.id.rg_layout
                        val rgLayout: RadioGroup? = ViewBindings.findChildViewById(view, id)
                        if (rgLayout != null) {
                            id = R.id.rg_sort
                            val rgSort: RadioGroup? = ViewBindings.findChildViewById(view, id)
                            if (rgSort != null) {
                                val root = view as ConstraintLayout
                                val binding = DialogBookshelfConfigBinding(root, rgLayout, rgSort)
                                // Checks the radio button at the saved index; an index outside the
                                // group's child count throws IndexOutOfBoundsException.
                                rgLayout[bookshelfLayout].id.let { rgLayout.check(it) }
                                rgSort[bookshelfSort].id.let { rgSort.check(it) }
                                // The cast gives access to dialogBuilder for the custom view.
                                val helper = alert as DefaultAlertBuilder
                                helper.dialogBuilder.setView(root)
                                // The listener gets the values read before the dialog opened.
                                helper.yesButton(android.R.string.ok, BookshelfConfigListener(binding, bookshelfLayout, fragment, bookshelfSort))
                                helper.noButton(null)
                                // Returning here skips the missing-view exception.
                                return
                            }
                        }
                    }
                }
                val missingId = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + missingId)
            }
        }
    }
}
