package com.teltavik.read.network.repository

import com.teltavik.read.data.model.ChannelResp

import app.api.ApiClient

/**
 * Takes no parameters, so no request body is built before the call.
 */
suspend fun BookRepository.channelListRequest() : ChannelResp{
    return ApiClient.api.getChannelList().apiData()
}
