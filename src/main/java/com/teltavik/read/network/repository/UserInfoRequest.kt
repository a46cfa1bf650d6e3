/*
 * Looks up a user by username, posting it as the sole body field and returning the unwrapped
 * UserResp or throwing on null data.
 */
package com.teltavik.read.network.repository

import com.teltavik.read.data.model.UserResp

import app.api.ApiClient

import java.util.HashMap

suspend fun BookRepository.userInfoRequest(username:String): UserResp {
    return HashMap<String, String>()
        .apply {
            this["username"] = username
        }
        .toRequestBody()
        .let { ApiClient.api.getUserInfo(it).apiData() }

}
