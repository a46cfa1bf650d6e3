package com.teltavik.read.ui

import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.read.data.db.entity.Book
import kotlinx.coroutines.CoroutineScope

fun MainViewModel.removeBook(scope: CoroutineScope, it: Map.Entry<String, Book>, book: Book) {
    // Locking on scope keeps the map, id list and update restart consistent when several removals
    // run at once.
    synchronized(scope) {
        bookMap.remove(it.key)
        updatingBooks.remove(book.bookId)
        val bookId = book.bookId
        LiveEventBus.get<String>("UPDATE_BOOK")
            .post(bookId)
        // Another update pass starts only while bookMap still holds more entries than updatingBooks.
        if (bookMap.size > updatingBooks.size) {
            refreshList()
        }
    }
}
