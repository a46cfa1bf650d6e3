package com.teltavik.read.network.repository

import com.teltavik.read.data.db.entity.BookChapter
import com.teltavik.read.data.model.ChapterContentResp

import java.util.HashMap

suspend fun BookRepository.chapterContentRequest(
    bookId: String,
    bookChapter: BookChapter
): ChapterContentResp {
    // This map is never sent; only getChapter's arguments reach the request.
    val params = HashMap<String, Any>().apply {
        this["bookId"] = bookId
        this["chapterId"] = bookChapter.chapterId
    }
    return getChapter(bookId,bookChapter.chapterId)
}
