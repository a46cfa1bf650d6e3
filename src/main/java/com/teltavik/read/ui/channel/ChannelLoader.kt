package com.teltavik.read.ui.channel

suspend fun ChannelViewModel.loadChannels() {
    // Only code 3 is posted here; no loading code precedes it.
    channelsLiveData.value = repository.getChannelList()
    androidx.savedstate.a_2.h(3, loadStateLiveData)
}
