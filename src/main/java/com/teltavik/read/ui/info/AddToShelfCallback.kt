package com.teltavik.read.ui.info

import com.teltavik.read.data.db.entity.Book

/** Once the book is saved, opens it in the reader. */
class AddToShelfCallback(private val activity: BookInfoActivity, private val book: Book) : () -> Unit {
    /**
     * Opens the book object it was given.
     */
    override fun invoke() = activity.startReadBook(book)
}
