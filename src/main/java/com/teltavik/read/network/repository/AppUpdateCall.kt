package com.teltavik.read.network.repository

import app.api.ApiClient
import com.teltavik.read.App
import com.teltavik.read.data.model.AppUpdateResp
import service.ApiService

/**
 * editionCode carries the app's versionName, so the update check is keyed to the installed version
 * string.
 */
suspend fun AppRepository.getAppUpdate(): AppUpdateResp {
    val map = hashMapOf<String, Any>(
        "shellName" to "001",
        "editionCode" to App.versionName
    )
    val apiService: ApiService = ApiClient.api
    val requestBody = BookRepository.toRequestBody(map)
    val apiResponse = apiService.appUpdate(requestBody)
    return apiResponse.apiData()
}
