/*
 * Chooses the book to open from a launch intent. A Book handed over through IntentDataHolder wins,
 * then a stored book by id, then the last read book; if none exists, nothing opens.
 */
package com.teltavik.read.ui.read

import android.content.Intent
import com.teltavik.read.data.db.entity.Book
import com.teltavik.read.help.IntentDataHolder
import com.teltavik.read.service.help.ReadBookState
import com.teltavik.read.App

suspend fun ReadBookViewModel.loadBookFromIntent(intent: Intent) {
    // This defaults to true when the extra is absent.
    ReadBookState.inBookshelf = intent.getBooleanExtra("inBookshelf", true)
    val book = intent.getStringExtra("key")?.let {
        // Removing the entry makes the hand-over usable only once.
        IntentDataHolder.data.remove(it)
    } as Book?
    if (book != null) {
        ReadBookViewModel.openBook(this, book)
        return
    }
    val bookId = intent.getStringExtra("bookId")
    if (bookId != null) {
        val stored = App.database.bookDao.getBook(bookId)
        if (stored != null) {
            ReadBookViewModel.openBook(this, stored)
            return
        }
    }
    val last = App.database.bookDao.lastReadBook()
    last?.let { ReadBookViewModel.openBook(this, it) }
}
