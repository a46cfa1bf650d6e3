package com.teltavik.read.ui.daily

import com.teltavik.read.data.model.BookListResp

suspend fun FirstPageLoader(vm:DailyViewModel) {
    // Code 2 shows the loading animation; code 3 at the end hides it.
    vm.loadStateLiveData.value = 2

    val paginationResponse = vm.repository.value
        .fetchPageRange(vm.page, vm.pageSize, 3)

    // The returned list is kept as mList so later pages can be appended to it.
    vm.mList = paginationResponse.bookList as MutableList<BookListResp>
    vm.booksLiveData.value = vm.mList

    vm.loadStateLiveData.value = 3
}
