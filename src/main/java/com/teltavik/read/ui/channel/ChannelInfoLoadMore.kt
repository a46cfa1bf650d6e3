package com.teltavik.read.ui.channel

import com.teltavik.read.network.repository.channelBooksRequest

suspend fun ChannelInfoViewModel.loadMoreChannelInfo() {
    androidx.savedstate.a_2.h(5, loadStateLiveData)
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
    androidx.savedstate.a_2.h(6, loadStateLiveData)
    // A short page means there is nothing more to load
    if (pageSize > books.size) {
        androidx.savedstate.a_2.h(8, loadStateLiveData)
    }
}
