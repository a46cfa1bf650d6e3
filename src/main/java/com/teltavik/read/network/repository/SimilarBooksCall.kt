/*
 * Posts a book id as JSON to the similar-books endpoint and returns a paginated list of related
 * books.
 */
package com.teltavik.read.network.repository

import app.api.ApiClient
import com.teltavik.read.data.model.BookListResp
import com.teltavik.read.data.model.PaginationSimilar

suspend fun BookRepository.getSimilarBooks(bookId: String): PaginationSimilar<BookListResp> {
    val map = hashMapOf<String, Any>(
        "bookId" to bookId
    )
    return ApiClient.api.getSimilarBooks(BookRepository.toRequestBody(map)).apiData()
}
