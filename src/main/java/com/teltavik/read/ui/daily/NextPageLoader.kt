/*
 * Fetches the next page, appends it to mList and republishes the list.
 */
package com.teltavik.read.ui.daily

import com.teltavik.read.network.repository.rankBooksRequest

suspend fun NextPageLoader(vm:DailyViewModel) {
    vm.loadStateLiveData.value = 5
    vm.page++
    val paginationResponse = vm.repository.value
        .rankBooksRequest(3, vm.page, vm.pageSize)

    paginationResponse.bookList.also { vm.mList.addAll(it) }
    vm.booksLiveData.value = vm.mList

    vm.loadStateLiveData.value = 6
    // A short page ends paging. With pageSize 20, a page of 12 books sets state 6 and then state
    // 8.
    if (vm.pageSize > paginationResponse.bookList.size) {
        vm.loadStateLiveData.value = 8

    }
}
