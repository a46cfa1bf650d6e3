/*
 * Fetches one page of rank books for rankType, replaces mList with it and publishes it, setting
 * loadState to 2 before the request and 3 after.
 */
package com.teltavik.read.ui.rank

import android.util.Log
import com.teltavik.read.network.repository.rankBooksRequest

suspend fun RankViewModel.initDataAction() {

    loadState.value = 2
    Log.e("initData", "initData: $rankType")

    val pagination = repository.value.rankBooksRequest(rankType, page, pageSize)
    mList = pagination.bookList.toMutableList()
    bookListLiveData.value = mList

    loadState.value = 3

}
