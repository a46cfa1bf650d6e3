/*
 * Handles one callback value according to a kind code fixed at construction. Chapter lists fill
 * the adapter, view clicks scroll the fragment's list, a chapter event marks that chapter's row,
 * and any other kind treats the value as a book id and reloads the book. Each kind casts the
 * argument to the type it expects, so a mismatched argument throws ClassCastException.
 */
package com.teltavik.read.ui.chapter

import android.view.View
import com.teltavik.read.data.db.entity.BookChapter
import com.teltavik.read.help.StoragePaths
import com.teltavik.read.App

class ChapterListAction(
    private val fragment: ChapterListFragment,
    private val kind: Int,
) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            /**
             * 目录列表
             * */
            0 -> {
                // A null list clears the adapter rather than failing.
                val chapterList = p1 as List<BookChapter>?
                fragment.adapter.setList(chapterList ?: emptyList())
            }

            /**
             * 目录列表成功
             * */
            1 -> {
                val chapterList = p1 as List<BookChapter>? ?: emptyList()
                fragment.adapter.setList(chapterList)
                fragment.setItemCount(chapterList.size)
                // The scrolled flag limits the jump to the current chapter to the first successful
                // load, so later loads leave the list where it is.
                if (fragment.scrolled.not()) {
                    fragment.mLayoutManager
                        .scrollToPositionWithOffset(fragment.durChapterIndex, 0)
                    fragment.scrolled = true
                }
            }

            2 -> {
                p1 as View
                fragment.mLayoutManager
                    .scrollToPositionWithOffset(0, 0)
            }

            3 -> {
                p1 as View
                // Guards an empty list, where itemCount - 1 would be -1. With 10 items it scrolls
                // to position 9.
                if (fragment.adapter.itemCount > 0) {
                    fragment.mLayoutManager
                        .scrollToPositionWithOffset(
                            fragment.adapter.itemCount - 1, 0
                        )
                }
            }

            4 -> {
                p1 as View
                fragment.mLayoutManager
                    .scrollToPositionWithOffset(fragment.durChapterIndex, 0)
            }

            /**
             * 加载文件
             * */
            5 -> {
                val chapter = p1 as BookChapter
                // Chapters of another book are ignored. A matching chapter has its storage key
                // recorded, and its row at chapterIndex is redrawn with payload true.
                fragment.viewModel().book?.bookId?.let { bookId ->
                    if (chapter.bookId == bookId) {
                        fragment.adapter.chapterKeys.add(StoragePaths.chapterKey(p1))
                        fragment.adapter.notifyItemChanged(p1.chapterIndex, true)
                    }
                }
            }
            else -> {
                val bookId = p1 as String
                // Only an event for the book being shown reloads it from the database and
                // refreshes the view.
                if (bookId == fragment.viewModel().bookId) {
                    fragment.viewModel().book = App.database.bookDao.getBook(bookId)
                    fragment.updateView()
                }
            }
        }
    }
}
