/*
 * The exception is ignored; the same message as an empty chapter list is shown.
 */
package com.teltavik.read.ui.read

import com.ixdzs.tw.R
import com.teltavik.read.service.help.ReadBookState

suspend fun ReadBookViewModel.loadTocError(error: Exception) {
    ReadBookState.upMsg(context.getString(R.string.error_load_toc))
}
