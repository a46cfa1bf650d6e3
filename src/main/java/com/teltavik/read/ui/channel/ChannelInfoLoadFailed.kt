package com.teltavik.read.ui.channel

suspend fun ChannelInfoViewModel.onLoadMoreFailed(e: Exception) {
    // Undoes the advance so a retry asks for the same page.
    page--
    androidx.savedstate.a_2.h(7, loadStateLiveData)
}
