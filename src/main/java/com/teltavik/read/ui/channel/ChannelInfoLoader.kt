package com.teltavik.read.ui.channel

import com.teltavik.read.network.repository.channelBooksRequest

suspend fun ChannelInfoViewModel.loadChannelInfo() {
    // Code 2 before the request, code 3 after, so the list shows loading only while it is in
    // flight.
    androidx.savedstate.a_2.h(2, loadStateLiveData)
    val datas = repository.channelBooksRequest(
        bookTypeId,
        page,
        rankType
    )
    // Replaces the list, so this is a first-page load; paging appends instead.
    bookList = datas.bookList.toMutableList()
    booksLiveData.value = bookList
    androidx.savedstate.a_2.h(3, loadStateLiveData)
}
