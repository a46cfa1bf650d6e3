package com.teltavik.read.network.repository

import app.api.ApiClient
import com.teltavik.read.data.model.SyncBookListResp
import service.ApiService

/**
 * Sends token and loc as JSON fields to the sync endpoint.
 */
suspend fun BookRepository.postSyncBookList(token: String, loc: String): SyncBookListResp {
    val map = hashMapOf<String, Any>(
        "token" to token,
        "loc" to loc
    )
    val apiService: ApiService = ApiClient.api
    val requestBody = BookRepository.toRequestBody(map)
    val apiResponse = apiService.syncBookList(requestBody)
    // Returns the unwrapped sync result.
    return apiResponse.apiData()
}
