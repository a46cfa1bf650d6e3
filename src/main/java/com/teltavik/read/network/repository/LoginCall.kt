/*
 * Posts the username and password as a JSON body to the login endpoint and returns the user
 * response.
 */
package com.teltavik.read.network.repository

import app.api.ApiClient
import com.teltavik.read.data.model.UserResp

suspend fun BookRepository.postLogin(username: String, password: String): UserResp {
    val map = hashMapOf<String, Any>(
        "username" to username,
        "password" to password
    )
    return ApiClient.api.login(BookRepository.toRequestBody(map)).apiData()
}
