/*
 * Posts the given token and location string as JSON to the sync endpoint and returns the synced
 * book list response.
 */
package com.teltavik.read.network.repository

import app.api.ApiClient
import com.teltavik.read.data.model.SyncBookListResp

suspend fun BookRepository.postSyncBookList(token: String, loc: String): SyncBookListResp {
    val map = hashMapOf<String, Any>(
        "token" to token,
        "loc" to loc
    )
    return ApiClient.api.syncBookList(BookRepository.toRequestBody(map)).apiData()
}
