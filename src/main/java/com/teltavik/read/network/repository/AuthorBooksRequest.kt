/*
 * Fetches one page of an author's books: both values go into a string map, which toRequestBody
 * turns into the getAuthorBooks request body.
 */
package com.teltavik.read.network.repository

import com.teltavik.read.data.model.BookListResp
import com.teltavik.read.data.model.Pagination

import app.api.ApiClient

import java.util.HashMap

suspend fun BookRepository.authorBooksRequest(
    author: String,
    pageNum: Int
): Pagination<BookListResp> {
    return HashMap<String, String>().apply {
        this["author"] = author
        this["pageNum"] = pageNum.toString()
    }.toRequestBody().let { ApiClient.api.getAuthorBooks(it).apiData() }
}
