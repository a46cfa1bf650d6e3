package com.teltavik.read.ui.channel

suspend fun ChannelInfoViewModel.handleChannelInfoError(e: Exception) {
    // Code 4 reaches the observer's error branch.
    androidx.savedstate.a_2.h(4, loadStateLiveData)
}
