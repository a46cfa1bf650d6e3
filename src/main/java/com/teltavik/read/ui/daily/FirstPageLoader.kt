package com.teltavik.read.ui.daily

import com.teltavik.read.data.model.BookListResp
import com.teltavik.read.network.repository.rankBooksRequest

suspend fun FirstPageLoader(vm:DailyViewModel) {
    // Code 2 shows the loading animation; code 3 at the end hides it.
    vm.loadStateLiveData.value = 2
    // A reload (a retry, or initView again on the kept view model) starts from the first page.
    vm.page = 1

    val paginationResponse = vm.repository.value
        .rankBooksRequest(3, vm.page, vm.pageSize)

    // The returned list is kept as mList so later pages can be appended to it.
    vm.mList = paginationResponse.bookList.toMutableList()
    vm.booksLiveData.value = vm.mList

    vm.loadStateLiveData.value = 3
}
