/*
 * Wraps a response payload; apiData unwraps it and throws ApiException with code 404 when data is
 * null.
 */
package com.teltavik.read.network.api

import androidx.annotation.Keep

import api.ApiException

@Keep
data class ApiResult<T>(private val data: T?){
    fun apiData() = data ?: throw ApiException(404,"error")
}
