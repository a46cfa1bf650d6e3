/*
 * Posts state 4, which ChannelInfoActivityObserver renders as a network-error view.
 */
package com.teltavik.read.ui.channel

suspend fun ChannelInfoViewModel.handleChannelInfoError(e: Exception) {
    loadStateLiveData.value = 4
}
