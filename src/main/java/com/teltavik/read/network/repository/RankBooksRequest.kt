/*
 * Fetches one page of ranked books; rankType selects the ranking, and pageNum with pageSize sets
 * the page, all sent as strings.
 */
package com.teltavik.read.network.repository

import com.teltavik.read.data.model.BookListResp
import com.teltavik.read.data.model.Pagination

import app.api.ApiClient

import java.util.HashMap

suspend fun BookRepository.rankBooksRequest(rankType: Int, pageNum: Int, pageSize: Int): Pagination<BookListResp> {
    return HashMap<String, String>().apply {
        this["rankType"] = rankType.toString()
        this["pageNum"] = pageNum.toString()
        this["pageSize"] = pageSize.toString()
    }.toRequestBody().let {
        // Throws ApiException if the response has null data.
        ApiClient.api.getRankBooks(it).apiData()
    }
}
