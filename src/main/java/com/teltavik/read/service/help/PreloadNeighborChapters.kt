/*
 * Preloads up to three chapters ahead, 800 ms apart, and stops once the book or the current
 * chapter changes.
 */
package com.teltavik.read.service.help

import kotlinx.coroutines.delay

internal suspend fun preloadNeighborChapters(bookId: String, baseIndex: Int) {
    repeat(3) { offset ->
        delay(800)
        val book = ReadBookState.book
        if (book?.bookId != bookId || ReadBookState.durChapterIndex != baseIndex) return
        // For example, a baseIndex of 5 gives indexes 7, 8 and 9.
        val chapterIndex = baseIndex + offset + 2
        if (chapterIndex >= ReadBookState.chapterSize) return
        val currentBook = ReadBookState.book
        if (currentBook != null && !currentBook.isLocalBook() && ReadBookState.canPreload(chapterIndex)) {
            ReadBookState.loadChapter(chapterIndex, false, false)
        }
    }
}
