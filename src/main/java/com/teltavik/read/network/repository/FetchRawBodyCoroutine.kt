/*
 * Fetches src through the raw API on the IO dispatcher and returns the unparsed body, which the
 * caller must close.
 */
package com.teltavik.read.network.repository

import app.api.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

suspend fun AppRepository.fetchRawBody(src: String): ResponseBody = withContext(Dispatchers.IO) {
    ApiClient.rawApi.getRawBody(src)
}
