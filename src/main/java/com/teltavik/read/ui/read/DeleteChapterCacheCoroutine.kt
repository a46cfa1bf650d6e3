/*
 * Drops the current chapter's cached text from memory and, for non-local books, from disk. It then
 * reloads that chapter so its content is fetched again. Nothing happens if no chapter row exists
 * at the current index.
 */
package com.teltavik.read.ui.read

import com.teltavik.read.data.db.entity.Book
import com.teltavik.read.help.StoragePaths
import com.teltavik.read.service.help.ReadBookState
import com.teltavik.read.App

suspend fun deleteChapterCache(book: Book) {
    val chapter = App.database.chapterDao.getChapter(book.bookId, ReadBookState.durChapterIndex) ?: return
    val index = chapter.chapterIndex
    // The lock guards the shared cache against concurrent readers.
    synchronized(ReadBookState.contentCache) {
        ReadBookState.contentCache.remove(index)
    }
    if (!book.isLocalBook()) {
        val chapterFile = StoragePaths.chapterFileName(chapter)
        StoragePaths.getFile(StoragePaths.cacheDir, arrayOf(book.bookId, chapterFile)).delete()
        StoragePaths.findFile(arrayOf(book.bookId, chapterFile))?.delete()
    }
    ReadBookState.loadChapter(ReadBookState.durChapterIndex, saveRead = true, upContent = false)
}
