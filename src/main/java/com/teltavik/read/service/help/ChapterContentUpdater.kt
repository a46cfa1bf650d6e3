/*
 * Handles a fetched chapter response: text that is not blank is saved to storage, and blank text
 * is shown as the localized empty-content string instead.
 */
package com.teltavik.read.service.help

import com.ixdzs.tw.R
import com.teltavik.read.data.db.entity.BookChapter
import com.teltavik.read.data.model.ChapterContentResp
import com.teltavik.read.help.StoragePaths
import utils.AppHelper

internal class ChapterContentUpdater(
    private val bookId: String,
    private val chapter: BookChapter,
    private val resetPageOffset: Boolean,
) {

    suspend operator fun invoke(resp: ChapterContentResp) {
        val content = resp.chapter.chapterContent
        if (content.isNotBlank()) {
            StoragePaths.saveContent(bookId, chapter, content)
        }
        // Saving happens for any book, but only the book open in the reader gets its page content
        // updated.
        if (ReadBookState.book?.bookId == bookId) {
            ReadBookState.onContentLoaded(
                bookId = bookId,
                chapter = chapter,
                content = content.takeIf { it.isNotBlank() } ?: AppHelper.appContext().getString(R.string.content_empty),
                upContent = true,
                resetPageOffset = resetPageOffset,
            )
        }
    }
}
