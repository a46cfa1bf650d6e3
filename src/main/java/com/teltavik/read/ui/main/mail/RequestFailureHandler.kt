/*
 * Handles a failed request by setting owner.abMsgLiveData to null and logging the exception as a
 * warning.
 */
package com.teltavik.read.ui.main.mail

import android.util.Log

class RequestFailureHandler(private val owner: MailViewModel) {
    fun handle(e: Exception) {
        owner.abMsgLiveData.value = null
        Log.w("AbMsg", "request failed", e)
    }
}
