/*
 * A failed fetch clears the stored message and logs the exception.
 */
package com.teltavik.read.ui.read

import android.util.Log
import com.teltavik.read.service.help.ReadBookState

suspend fun rpMsgFetchFailure(error: Exception) {
    ReadBookState.rpMsg = null
    Log.w("textpage", "rpMsg fetch failed", error)
}
