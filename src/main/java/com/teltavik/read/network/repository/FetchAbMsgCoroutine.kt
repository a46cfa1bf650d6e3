/*
 * Fetches the ab message on the IO dispatcher by trying endpoints in turn, each only after all
 * earlier ones have failed, so the first success wins; runCatching turns every exception into a
 * failure, and null comes back only when all seven attempts fail.
 */
package com.teltavik.read.network.repository

import app.api.ApiClient
import json.GsonProvider
import com.teltavik.read.data.model.AbMsgResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Each attempt reassigns result, so only the latest exception is kept, and getOrNull drops it.
 */
suspend fun AppRepository.fetchAbMsg(): AbMsgResp? = withContext(Dispatchers.IO) {
    // 先尝试默认接口
    var result = runCatching { ApiClient.api.getAbMsg() }
    // 备用接口
    if (result.isFailure) result = runCatching { ApiClient.api.getAbMsgFallback() }
    // 直连 https://ixdzs.tw/msg/ab/
    if (result.isFailure) result = runCatching { ApiClient.api.getAbMsgByUrl("https://ixdzs.tw/msg/ab/") }
    // 不带尾斜杠
    if (result.isFailure) result = runCatching { ApiClient.api.getAbMsgByUrl("https://ixdzs.tw/msg/ab") }
    // 再尝试 http 协议
    if (result.isFailure) result = runCatching { ApiClient.api.getAbMsgByUrl("http://ixdzs.tw/msg/ab/") }
    if (result.isFailure) result = runCatching { ApiClient.api.getAbMsgByUrl("http://ixdzs.tw/msg/ab") }
    // 最后兜底：使用独立 OkHttp 直连拉取，手动 Gson 解析
    if (result.isFailure) result = runCatching {
        val client = OkHttpClient()
        val req = Request.Builder()
            .url("https://ixdzs.tw/msg/ab/")
            .get()
            .build()
        // A non-2xx code is thrown so that it counts as a failure, and use closes the response
        // either way.
        client.newCall(req).execute().use { resp ->
            if (!resp.isSuccessful) throw IllegalStateException("http ${resp.code}")
            val body = resp.body?.string()
            GsonProvider.gson().fromJson(body, AbMsgResp::class.java)
        }
    }
    result.getOrNull()
}
