/*
 * Resets paging to the first page and loads the author's books on the IO dispatcher, publishing
 * them between states 2 and 3.
 */
package com.teltavik.read.ui.author

import com.teltavik.read.network.repository.authorBooksRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AuthorViewModel.loadBooksCoroutine() {
    loadStateLiveData.value = 2
    page = 1
    val rp = repository
    val p = page
    val a = author
    val item = withContext(Dispatchers.IO) { rp.value.authorBooksRequest(a, p) }
    // Replaces rather than appends, so earlier pages are discarded.
    mList = item.bookList.toMutableList()
    booksLiveData.value = mList
    loadStateLiveData.value = 3
}
