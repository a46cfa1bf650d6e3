/*
 * Requests the home data on the IO dispatcher, sending an empty map serialized by Gson as a JSON
 * body, and returns the response unwrapped through apiData.
 */
package com.teltavik.read.network.repository

import app.api.ApiClient
import json.GsonProvider
import com.teltavik.read.data.model.HomeResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.HashMap

suspend fun AppRepository.fetchHome(): HomeResp = withContext(Dispatchers.IO) {
    ApiClient.api.fetchHome(
        GsonProvider.gson().toJson(HashMap<String, Any>())
            .toRequestBody("application/json;charset=UTF-8".toMediaType())
    ).apiData()
}
