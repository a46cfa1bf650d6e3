/*
 * Posts the username, nickname and password as a JSON body to the register endpoint and returns
 * the user response.
 */
package com.teltavik.read.network.repository

import app.api.ApiClient
import com.teltavik.read.data.model.UserResp

suspend fun BookRepository.postRegister(username: String, nick: String, password: String): UserResp {
    val map = hashMapOf<String, Any>(
        "username" to username,
        "nick" to nick,
        "password" to password
    )
    return ApiClient.api.register(BookRepository.toRequestBody(map)).apiData()
}
