/*
 * Sends a token together with a book id to getBookToken and returns the unwrapped Default
 * response, or throws when its data is null.
 */
package com.teltavik.read.network.repository

import com.teltavik.read.data.model.Default

import app.api.ApiClient

import java.util.HashMap

suspend fun BookRepository.bookTokenRequest(token:String,bookId:String): Default {
    return HashMap<String, String>()
        .apply {
            this["token"] = token
            this["bookId"] = bookId
        }
        .toRequestBody()
        .let { ApiClient.api.getBookToken(it).apiData() }
}
