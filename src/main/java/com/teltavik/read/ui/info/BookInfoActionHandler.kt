/*
 * Routes the book detail screen's observer and click events: the activity builds one instance per
 * actionType and registers it as a LiveData observer (types 0 to 2) or a click listener (3 and
 * up). Each time it fires, invoke branches on that fixed type, casts its argument where it has
 * one, and acts on the activity's binding and view model.
 */
package com.teltavik.read.ui.info

import com.ixdzs.tw.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.read.data.model.BookListResp
import com.teltavik.read.data.model.BookResp
import com.teltavik.read.ui.author.AuthorActivity
import utils.AppUtils

internal class BookInfoActionHandler(private val activity: BookInfoActivity, private val actionType: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val act = activity
        when (actionType) {
            0 -> {
                // The cast assumes the type 0 handler observes a BookResp source; any other value
                // would throw ClassCastException.
                val bookResp = arg as BookResp
                act.binding.ivBook.load(bookResp.bCover, bookResp.title, bookResp.author)
                act.binding.tvBookName.text = bookResp.title
                act.binding.tvBookAuthor.text = bookResp.author + ">"
                act.binding.tvKey.text = bookResp.lastChapter
                act.binding.tvStatus.text = bookResp.cat
                val words = bookResp.wordCount
                if (words > 0) {
                    // Integer division gives the count in units of ten thousand, so 253000 words
                    // yields 25; a zero or negative count leaves the previous text in place.
                    act.binding.tvWord.text = act.getString(R.string.book_word, words / 10000)
                }
                act.binding.tvTro.text = bookResp.longIntro
                // The shelf label follows inBookshelf, which loadBookFromIntent set from the
                // stored copy, and then the book is saved with no callback.
                act.updateShelfState()
                act.viewModel.addToShelf(null)
                return
            }
            1 -> {
                val list = arg as List<BookListResp>
                act.adapter.setList(list)
                return
            }
            2 -> {
                // Only 2 and 3 have their own branches; null and every other value fall through to
                // setState(2), and the state checks avoid repeating a setState that is already in
                // effect.
                val state = arg as Int?
                if (state != null && state == 2) {
                    val refresh = act.binding.refresh
                    if (refresh.state != 0) {
                        refresh.setState(0)
                    }
                } else if (state != null && state == 3) {
                    act.binding.refresh.showContent()
                } else {
                    val refresh = act.binding.refresh
                    if (refresh.state != 2) {
                        refresh.setState(2)
                    }
                }
                return
            }
            3 -> {
                // Toggles shelf membership; the view model sets inBookshelf itself before it runs
                // the callback.
                if (act.viewModel.inBookshelf) {
                    act.viewModel.removeFromBookShelf(ActivityCallback(act, 2))
                } else {
                    act.viewModel.addBookToShelf(ActivityCallback(act, 1))
                }
                return
            }
            4 -> {
                // A pixel max height replaces the line limit on a TextView, so maxLines no longer
                // reads 5 and the next tap collapses the intro again.
                if (act.binding.tvTro.maxLines == 5) {
                    act.binding.tvTro.maxHeight = act.resources.displayMetrics.heightPixels
                } else {
                    act.binding.tvTro.maxLines = 5
                }
                return
            }
            5 -> {
                val book = act.viewModel.bookLiveData.value
                if (book != null) {
                    // A book that is not on the shelf opens directly; a shelved one is saved
                    // first, passing AddToShelfCallback with the book.
                    if (!act.viewModel.inBookshelf) {
                        act.startReadBook(book)
                    } else {
                        act.viewModel.addToShelf(AddToShelfCallback(act, book))
                    }
                    LiveEventBus.get<Long>("upBookToc").post(0L)
                }
                return
            }
            else -> {
                // Every other type opens the author page by pen name; the activity uses 6 here,
                // and nothing happens until bookLiveData holds a book.
                val book = act.viewModel.bookLiveData.value
                if (book != null) {
                    AppUtils.startActivity(act, AuthorActivity::class.java, arrayOf("author" to book.authorPenname))
                }
                return
            }
        }
    }
}
