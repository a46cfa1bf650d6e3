/*
 * Fetches one page of books for a channel, sending all three values as strings in the request
 * body.
 */
package com.teltavik.read.network.repository

import com.teltavik.read.data.model.BookListResp
import com.teltavik.read.data.model.Pagination

import app.api.ApiClient

import java.util.HashMap

suspend fun BookRepository.channelBooksRequest(
    channelId: Long,
    pageNum: Int,
    type: Int
): Pagination<BookListResp> {
    val params = HashMap<String, String>().apply {
        // The channel id is sent under the key bookTypeId, not channelId.
        this["bookTypeId"] = channelId.toString()
        this["pageNum"] = pageNum.toString()
        this["type"] = type.toString()
    }
    return params.toRequestBody().let { ApiClient.api.getChannelBooks(it).apiData() }
}
