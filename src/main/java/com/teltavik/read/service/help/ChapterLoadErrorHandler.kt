package com.teltavik.read.service.help

import com.teltavik.read.data.db.entity.BookChapter

internal class ChapterLoadErrorHandler(
    private val bookId: String,
    private val chapter: BookChapter,
    private val resetPageOffset: Boolean,
) {

    suspend operator fun invoke(e: Throwable) {
        if (ReadBookState.book?.bookId == bookId) {
            // The exception message (or, without one, the exception itself) is shown on the page
            // as the chapter text.
            ReadBookState.onContentLoaded(bookId, chapter, e.message ?: e.toString(), true, resetPageOffset)
        }
    }
}
