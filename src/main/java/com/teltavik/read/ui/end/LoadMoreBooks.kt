/*
 * Fetches the next page and appends it to mList. A page with fewer than pageSize items also posts
 * code 8. For example, 12 items are fewer than 20, so load-more ends.
 */
package com.teltavik.read.ui.end

import com.teltavik.read.network.repository.finishedBooksRequest

suspend fun EndViewModel.loadMoreBooks() {
    loadState.value = 5
    page++
    val bookList = repository.finishedBooksRequest(page, pageSize).bookList

    mList.addAll(bookList)
    books.value = mList
    loadState.value = 6

    if (pageSize > bookList.size) {
        loadState.value = 8
    }
}
