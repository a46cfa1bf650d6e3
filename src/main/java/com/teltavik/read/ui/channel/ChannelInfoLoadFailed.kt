/*
 * Rolls page back so the next load-more refetches it, then posts state 7.
 */
package com.teltavik.read.ui.channel

suspend fun ChannelInfoViewModel.onLoadMoreFailed(e: Exception) {
    page--
    loadStateLiveData.value = 7
}
