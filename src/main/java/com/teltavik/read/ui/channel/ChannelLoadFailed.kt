/*
 * Posts state 4, which the channel observer renders as a network-error view.
 */
package com.teltavik.read.ui.channel

suspend fun ChannelViewModel.onLoadFailed(e: Exception) {
    loadStateLiveData.value = 4
}
