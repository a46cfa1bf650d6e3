package com.teltavik.read.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.teltavik.read.base.BaseViewModel
import com.teltavik.read.data.db.entity.Book
import com.teltavik.read.network.repository.BookRepository
import com.teltavik.read.network.repository.AppRepository

class MainViewModel(application: Application) : BaseViewModel(application) {
    val repository = lazy { AppRepository() }
    val repositoryLazy = lazy { BookRepository() }
    val booksLiveData = MutableLiveData<Any?>()

    /** Shelved books whose catalogue is to be updated, by bookId. */
    val bookMap: MutableMap<String, Book> = java.util.concurrent.ConcurrentHashMap()

    /** Ids of the books whose catalogue update is running. */
    val updatingBooks: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    /** Starts the catalogue update of each book in bookMap that is not updating yet. */
    fun refreshList() {
        // Loops over a copy, so bookMap can change while updates run.
        for (entry in bookMap.entries.toList()) {
            val book = entry.value
            // add is false when the book is already updating, so each book runs one update at a
            // time.
            if (!updatingBooks.add(entry.key)) continue
            execute({
                BookChapterFetcher(this@MainViewModel, book, entry).run()
                removeBook(this, entry, book)
            }, { BookUpdateErrorHandler(this@MainViewModel, entry, book).run(it) })
        }
    }

    fun postBooks(books: List<Book>) = booksLiveData.postValue(books)
}
