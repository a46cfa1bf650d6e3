/*
 * Moves to the next page, appends its books to mList and republishes the whole list, setting
 * loadState to 5 then 6, and then 8 when the page comes back short.
 */
package com.teltavik.read.ui.rank

import com.teltavik.read.network.repository.rankBooksRequest

suspend fun RankViewModel.loadMoreAction() {

    loadState.value = 5
    page++

    val pagination = repository.value.rankBooksRequest(rankType, page, pageSize)
    val list = pagination.bookList

    mList.addAll(list)
    bookListLiveData.value = mList

    loadState.value = 6

    // 返回条数不足一页，说明已经没有更多数据
    if (pageSize > list.size) {
        loadState.value = 8
    }

}
