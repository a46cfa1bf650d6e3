/*
 * Searches books on the IO dispatcher: the key is converted with ZHConverter and packed with the
 * paging values into a JSON body, and the paged result is unwrapped through apiData.
 */
package com.teltavik.read.network.repository

import app.api.ApiClient
import json.GsonProvider
import com.teltavik.read.data.model.Pagination
import com.teltavik.read.data.model.SearchResp
import com.spreada.utils.chinese.ZHConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.HashMap

suspend fun AppRepository.searchBooks(key: String, page: Int, pageSize: Int): Pagination<SearchResp> = withContext(Dispatchers.IO) {
    val key1 = ZHConverter.getInstance(1).convert(key)
    ApiClient.api.searchBooks(
        HashMap<String, String>().apply {
            put("pageNum", page.toString())
            put("pageSize", pageSize.toString())
            put("searchTerms", key1)
        }.let {
            GsonProvider.gson().toJson(it).toRequestBody(
                "application/json;charset=UTF-8".toMediaType()
            )
        }
    ).apiData()
}
