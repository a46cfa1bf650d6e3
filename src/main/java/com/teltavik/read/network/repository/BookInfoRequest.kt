/*
 * Loads a book's details by id, posting a one-entry map as the body; apiData throws ApiException
 * when the response carries no data.
 */
package com.teltavik.read.network.repository

import com.teltavik.read.data.model.BookInfoResp

import app.api.ApiClient

import java.util.HashMap

suspend fun BookRepository.bookInfoRequest(bookId: String): BookInfoResp {
    return HashMap<String, String>()
        .apply {
            this["bookId"] = bookId
        }.toRequestBody().let { ApiClient.api.getBookInfo(it).apiData() }
}
