/*
 * Resolves a chapter's text by trying the in-memory cache, then the scoped cache file, then a file
 * found elsewhere, and otherwise hands off to ReadBookState.loadChapter. Any text found goes to
 * onContentLoaded, followed by notifyChapterLoaded.
 */
package com.teltavik.read.service.help

import com.teltavik.read.App
import com.teltavik.read.data.db.entity.Book
import com.teltavik.read.help.StoragePaths

internal suspend fun loadChapterTask(
    book: Book,
    index: Int,
    resetPageOffset: Boolean,
    upContent: Boolean,
) {
    val chapter = App.database.chapterDao.getChapter(book.bookId, index)
    // With no chapter row, the index is still reported as loaded and nothing else runs.
    if (chapter == null) {
        ReadBookState.notifyChapterLoaded(index)
        return
    }
    // The in-memory chapter cache is checked before any file
    val cached = synchronized(ReadBookState.contentCache) { ReadBookState.contentCache[chapter.chapterIndex] }
    if (cached != null) {
        ReadBookState.onContentLoaded(book.bookId, chapter, cached, upContent, resetPageOffset)
        ReadBookState.notifyChapterLoaded(chapter.chapterIndex)
        return
    }
    val localBook = book.isLocalBook()
    // Local books skip both file lookups, so content stays null and they fall through to
    // loadChapter.
    val content = if (localBook) {
        null
    } else {
        val fileName = StoragePaths.chapterFileName(chapter)
        val scoped = StoragePaths.join(
            StoragePaths.cacheDir, book.bookId, fileName
        )
        if (scoped.exists()) {
            scoped.readText()
        } else {
            // This is the fallback search when the scoped file is absent; an empty text is still
            // returned but not copied.
            val blob = StoragePaths.findChapterFile(book.bookId, fileName)
            if (blob != null && blob.exists()) {
                val text = blob.readText()
                if (text.isNotEmpty()) {
                    // Copy into the cache folder; a failed copy is ignored
                    try {
                        StoragePaths.saveContent(book.bookId, chapter, text)
                    } catch (e: Exception) {
                    }
                }
                text
            } else null
        }
    }
    if (content != null) {
        ReadBookState.onContentLoaded(book.bookId, chapter, content, upContent, resetPageOffset)
        ReadBookState.notifyChapterLoaded(chapter.chapterIndex)
        return
    }
    // Nothing was cached or on disk, so loadChapter takes over, without upContent.
    ReadBookState.loadChapter(chapter, resetPageOffset)
}
