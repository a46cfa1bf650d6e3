/*
 * Loads a page of strings from the API on the IO dispatcher, returning what apiData yields.
 */
package com.teltavik.read.network.repository

import app.api.ApiClient
import com.teltavik.read.data.model.Pagination
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AppRepository.fetchPagination(): Pagination<String> = withContext(Dispatchers.IO) {
    ApiClient.api.getPagination().apiData()
}
