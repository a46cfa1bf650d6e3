/*
 * Fetches the message response by trying each source in turn and returning the first one that does
 * not throw.
 */
package com.teltavik.read.network.repository

import app.api.ApiClient
import com.teltavik.read.data.model.AbMsgResp
import service.ApiService

/**
 * 依次尝试各个消息接口，任一成功即返回，全部失败时返回 null。
 */
suspend fun fetchMsgFallback(): AbMsgResp? {
    val apiService: ApiService = ApiClient.api
    try {
        return apiService.getMsg()
    } catch (_: Throwable) {
    }
    try {
        return apiService.getMsgFallback()
    } catch (_: Throwable) {
    }
    // The same path is tried with and without a trailing slash, over https first and then http,
    // which gives four attempts.
    try {
        return apiService.getMsgRp("https://novel-site.example/msg/rp/")
    } catch (_: Throwable) {
    }
    try {
        return apiService.getMsgRp("https://novel-site.example/msg/rp")
    } catch (_: Throwable) {
    }
    try {
        return apiService.getMsgRp("http://novel-site.example/msg/rp/")
    } catch (_: Throwable) {
    }
    try {
        return apiService.getMsgRp("http://novel-site.example/msg/rp")
    } catch (_: Throwable) {
    }
    // Reached only after all six attempts have thrown.
    return null
}
