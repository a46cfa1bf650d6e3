/*
 * Fetches a book's chapter list, posting the book id as the only body field and unwrapping the
 * response through apiData.
 */
package com.teltavik.read.network.repository

import com.teltavik.read.data.model.ChapterResp

import app.api.ApiClient

import java.util.HashMap

suspend fun BookRepository.chapterListRequest(bookId: String): ChapterResp {
    return HashMap<String, String>().apply {
        this["bookId"] = bookId
    }.toRequestBody().let { ApiClient.api.getChapterList(it).apiData() }
}
