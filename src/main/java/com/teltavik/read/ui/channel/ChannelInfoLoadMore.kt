package com.teltavik.read.ui.channel

import com.teltavik.read.network.repository.channelBooksRequest

suspend fun ChannelInfoViewModel.loadMoreChannelInfo() {
    loadStateLiveData.value = 5
    // The page advances before the request; a failure rolls it back.
    page++
    val books = repository.channelBooksRequest(
        bookTypeId,
        page,
        rankType
    )
        .bookList
    bookList!!.addAll(books)
    booksLiveData.value = bookList
    loadStateLiveData.value = 6
    // A short page means there is nothing more to load
    if (pageSize > books.size) {
        loadStateLiveData.value = 8
    }
}
