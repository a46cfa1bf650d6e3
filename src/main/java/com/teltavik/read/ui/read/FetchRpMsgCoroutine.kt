/*
 * Fetches a message on the IO dispatcher and stores it in shared reading state. It then asks the
 * reading activity, if one is attached, to redraw its page.
 */
package com.teltavik.read.ui.read

import android.util.Log
import com.teltavik.read.data.model.AbMsgResp
import com.teltavik.read.network.repository.fetchMsgFallback
import com.teltavik.read.service.help.ReadBookState
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun ReadBookViewModel.fetchRpMsg() {
    repository.value
    val dto: AbMsgResp? = withContext(Dispatchers.IO) { fetchMsgFallback() }
    // A null result is stored too, clearing any earlier message.
    ReadBookState.rpMsg = dto
    Log.d("textpage", "rpMsg=$dto")
    val view = ReadBookState.readBookActivity
    view?.refreshPage()
}
