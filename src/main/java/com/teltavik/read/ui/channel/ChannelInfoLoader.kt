/*
 * Fetches the current page and keeps a mutable copy in bookList for load-more to append to,
 * posting state 2 before and state 3 after.
 */
package com.teltavik.read.ui.channel

import com.teltavik.read.network.repository.channelBooksRequest

suspend fun ChannelInfoViewModel.loadChannelInfo() {
    loadStateLiveData.value = 2
    val datas = repository.channelBooksRequest(
        bookTypeId,
        page,
        rankType
    )
    bookList = datas.bookList.toMutableList()
    booksLiveData.value = bookList
    loadStateLiveData.value = 3
}
