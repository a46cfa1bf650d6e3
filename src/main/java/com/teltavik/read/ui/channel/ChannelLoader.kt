/*
 * Publishes the fetched channel list, then posts state 3 to hide the empty view.
 */
package com.teltavik.read.ui.channel

import com.teltavik.read.network.repository.channelListRequest

suspend fun ChannelViewModel.loadChannels() {
    channelsLiveData.value = repository.channelListRequest()
    loadStateLiveData.value = 3
}
