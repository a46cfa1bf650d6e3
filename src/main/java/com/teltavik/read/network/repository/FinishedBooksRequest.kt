/*
 * Fetches one page of finished books, with pageNum and pageSize setting the page.
 */
package com.teltavik.read.network.repository

import com.teltavik.read.data.model.BookListResp
import com.teltavik.read.data.model.Pagination

import app.api.ApiClient

import java.util.HashMap

suspend fun BookRepository.finishedBooksRequest(pageNum: Int, pageSize: Int): Pagination<BookListResp> {
    return HashMap<String, String>().apply {
        // endStatus is hard-wired to "1", so callers can vary only the paging values.
        this["endStatus"] = "1"
        this["pageNum"] = pageNum.toString()
        this["pageSize"] = pageSize.toString()
    }.toRequestBody().let { ApiClient.api.getFinishedBooks(it).apiData() }
}
