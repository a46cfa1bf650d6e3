/*
 * Asks the server for update information by posting a JSON body with a fixed shell name and the
 * running app's version name.
 */
package com.teltavik.read.network.repository

import app.api.ApiClient
import com.teltavik.read.App
import com.teltavik.read.data.model.AppUpdateResp

suspend fun AppRepository.getAppUpdate(): AppUpdateResp {
    val map = hashMapOf<String, Any>(
        "shellName" to "001",
        "editionCode" to App.versionName
    )
    return ApiClient.api.appUpdate(BookRepository.toRequestBody(map)).apiData()
}
