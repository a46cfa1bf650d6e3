/*
 * Holds the book detail screen's state: LiveData for the server response, the stored Book, similar
 * books and a loading state, plus the shelf flag and the reading position read from the local
 * database. Shelf changes run inside execute and call the optional callback only on success.
 */
package com.teltavik.read.ui.info

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.teltavik.read.base.BaseViewModel
import com.teltavik.read.data.db.entity.Book
import com.teltavik.read.data.model.BookListResp
import com.teltavik.read.data.model.BookResp
import com.teltavik.read.App
import com.teltavik.read.network.repository.BookRepository

class BookInfoViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val bookResp = MutableLiveData<BookResp>()

    @JvmField
    val bookLiveData = MutableLiveData<Book>()

    @JvmField
    val loadingState = MutableLiveData<Int>()
    /**
     * The repository is created on first access.
     */
    val lazyValue: Lazy<BookRepository> = lazy { BookRepository() }

    @JvmField
    val recommendLiveData = MutableLiveData<List<BookListResp>>()
    @JvmField
    var inBookshelf: Boolean = false
    @JvmField
    var recommends: List<BookListResp>? = null
    @JvmField
    var durChapterIndex: Int = 0
    @JvmField
    var durChapterPos: Int = 0
    @JvmField
    var totalChapterNum: Int = 0
    @JvmField
    var durChapterTitle: String = ""

    fun loadBookFromIntent(intent: Intent) {
        val bookId = intent.getStringExtra("bookId")
        val db = App.database
        // A missing extra becomes the text "null" through String.valueOf, and that text is used
        // both for the lookup and for loadBookInfo.
        val bookFromDB = db.bookDao.getBook(java.lang.String.valueOf(bookId))
        bookFromDB?.let {
            // Only bookTypeId 1 marks a stored book as shelved; with no stored row the flag and
            // the position keep their defaults.
            inBookshelf = it.bookTypeId == 1
            it.durChapterTime
            durChapterIndex = it.durChapterIndex
            durChapterPos = it.durChapterPos
            totalChapterNum = it.totalChapterNum
            durChapterTitle = it.durChapterTitle
        }
        loadBookInfo(java.lang.String.valueOf(bookId))
    }

    fun addToShelf(success: (() -> Unit)?) {
        saveBookToDatabase(success)
    }

    fun addBookToShelf(success: (() -> Unit)?) {
        val task = execute {
            bookLiveData.value?.let { book ->
                book.bookTypeId = 1
                // Keep the reading position of a copy already stored on the shelf
                val bookFromDB = App.database.bookDao.getBook(book.bookId)
                if (bookFromDB != null) {
                    book.durChapterIndex = bookFromDB.durChapterIndex
                    book.durChapterPos = bookFromDB.durChapterPos
                    book.durChapterTitle = bookFromDB.durChapterTitle
                }
                // Stores the book with type 1 and any kept position.
                App.database.bookDao.insert(book)
            }
            inBookshelf = true
        }
        // The callback runs only if execute succeeds; on failure it is never called.
        task.onSuccess { success?.invoke() }
    }

    fun removeFromBookShelf(success: (() -> Unit)?) {
        val task = execute {
            // Deletes the row for the loaded book, then clears the flag.
            bookLiveData.value?.let { App.database.bookDao.delete(it) }
            inBookshelf = false
        }
        task.onSuccess { success?.invoke() }
    }
}
