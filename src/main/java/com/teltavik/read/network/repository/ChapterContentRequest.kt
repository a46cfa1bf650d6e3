/*
 * Delegates to getChapter with the book id and only the chapter's chapterId, ignoring the rest of
 * BookChapter.
 */
package com.teltavik.read.network.repository

import com.teltavik.read.data.db.entity.BookChapter
import com.teltavik.read.data.model.ChapterContentResp

suspend fun BookRepository.chapterContentRequest(
    bookId: String,
    bookChapter: BookChapter
): ChapterContentResp {
    return getChapter(bookId,bookChapter.chapterId)
}
