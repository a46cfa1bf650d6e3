/*
 * Fetches the full channel list with no request body and unwraps it through apiData.
 */
package com.teltavik.read.network.repository

import com.teltavik.read.data.model.AllTypeList

import app.api.ApiClient

suspend fun BookRepository.channelListRequest() : AllTypeList {
    return ApiClient.api.getChannelList().apiData()
}
