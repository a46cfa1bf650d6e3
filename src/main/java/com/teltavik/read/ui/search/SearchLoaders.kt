package com.teltavik.read.ui.search

import com.teltavik.read.network.repository.searchBooks

/** The first page of results for the current key (states as on the list screens: 2, 3, 8). */
suspend fun SearchViewModel.searchFirstPage() {
    loadState.value = 2
    // The first page replaces the whole list rather than appending to it.
    mList = repository.value.searchBooks(key, page, pageSize).bookList.toMutableList()
    booksLiveData.value = mList
    loadState.value = 3
    // Fewer results than pageSize means there is no further page. For example, 7 of 10 sets state
    // 8 right after 3.
    if (pageSize > mList.size) loadState.value = 8
}

suspend fun SearchViewModel.searchFirstPageFailed(e: Exception) {
    loadState.value = 4
}

/** The next page of results, appended (states 5, 6, 8). */
suspend fun SearchViewModel.searchLoadMore() {
    loadState.value = 5
    // The page is raised before the request; searchLoadFailed lowers it back.
    page++
    val books = repository.value.searchBooks(key, page, pageSize).bookList
    // Results are appended in place, so booksLiveData is set again with the same list instance.
    mList.addAll(books)
    booksLiveData.value = mList
    loadState.value = 6
    if (pageSize > books.size) loadState.value = 8
}

/** A failed next page: the page number goes back so load-more asks for it again (state 7). */
suspend fun SearchViewModel.searchLoadFailed(e: Exception) {
    page--
    loadState.value = 7
}
