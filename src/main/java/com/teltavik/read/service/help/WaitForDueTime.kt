/*
 * Suspends until ReadBookState.dueTime passes, then launches a coroutine that saves the current
 * chapter's time, index, position and title to the book and the database.
 */
package com.teltavik.read.service.help

import com.teltavik.read.App
import com.teltavik.read.base.Coroutine

internal suspend fun waitForDueTime() {
    // dueTime is read again after each delay, so a later dueTime extends the wait.
    while (true) {
        val delta = ReadBookState.dueTime - System.currentTimeMillis()
        if (delta <= 0) break
        kotlinx.coroutines.delay(delta)
    }

    Coroutine(ReadBookState.launchScope) {
        val book = ReadBookState.book ?: return@Coroutine
        book.durChapterTime = System.currentTimeMillis() / 1000
        book.durChapterIndex = ReadBookState.durChapterIndex
        book.durChapterPos = ReadBookState.durChapterPos
        var resolvedTitle = ReadBookState.curTextChapter?.title
        // Falls back to the stored chapter name; a null or blank result keeps the old title.
        if (resolvedTitle == null) {
            resolvedTitle = App.database.chapterDao
                .getChapter(book.bookId, ReadBookState.durChapterIndex)
                ?.chapterName
        }
        if (!resolvedTitle.isNullOrBlank()) {
            book.durChapterTitle = resolvedTitle
        }
        App.database.bookDao.updateReadProgress(
            book.bookId, book.durChapterTime, book.durChapterIndex,
            book.durChapterPos, book.durChapterTitle
        )
    }
}
