/*
 * Removes one chapter index from its book's cached set, drops the book's entry once that set is
 * empty, then notifies the reader about the chapter.
 */
package com.teltavik.read.service.help

import com.teltavik.read.data.db.entity.BookChapter

internal class ChapterCacheRemover(
    private val bookId: String,
    private val chapter: BookChapter,
) {
    suspend operator fun invoke() {
        CacheBookManager.cachedChapters[bookId]?.remove(chapter.chapterIndex)
        if (CacheBookManager.cachedChapters[bookId].isNullOrEmpty()) {
            CacheBookManager.cachedChapters.remove(bookId)
        }
        ReadBookState.notifyChapterLoaded(chapter.chapterIndex)
    }
}
