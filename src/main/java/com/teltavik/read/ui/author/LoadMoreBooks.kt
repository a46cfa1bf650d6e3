/*
 * Fetches the next page of the author's books, appends it to the shared list and posts state 5,
 * then 6, then 8 when the page came back short.
 */
package com.teltavik.read.ui.author

import com.teltavik.read.network.repository.authorBooksRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AuthorViewModel.loadMoreBooks() {
    loadStateLiveData.value = 5
    page++
    val rp = repository
    val p = page
    val a = author
    val item = withContext(Dispatchers.IO) { rp.value.authorBooksRequest(a, p) }
    val newBooks = item.bookList
    mList.addAll(newBooks)
    booksLiveData.value = mList
    loadStateLiveData.value = 6
    //如果集合小于页大小则说明没有更多数据
    if (pageSize > newBooks.size) {
        // With a page size of 20, a page of 12 books ends paging.
        loadStateLiveData.value = 8
    }
}
