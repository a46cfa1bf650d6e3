/*
 * Holds paging state for the finished-books list. initialLoad resets to page 1 and replaces mList.
 * loadMore appends the next page through loadMoreBooks, and on failure loadMoreError rolls the
 * page back. Both paths publish through books and loadState.
 */
package com.teltavik.read.ui.end

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.teltavik.read.base.BaseViewModel
import com.teltavik.read.data.model.BookListResp
import com.teltavik.read.network.repository.BookRepository
import com.teltavik.read.network.repository.finishedBooksRequest

class EndViewModel(application: Application) : BaseViewModel(application) {

    val repository by lazy { BookRepository() }
    val books: MutableLiveData<List<BookListResp>> = MutableLiveData()

    // State codes handled by EndStateHandler
    val loadState = MutableLiveData<Int>()

    /**
     * Assigned only in initialLoad, so loadMore must not run before a first load has succeeded.
     */
    lateinit var mList: MutableList<BookListResp>
    var page = 1
    val pageSize = 20

    fun initialLoad() {
        execute({
            loadState.value = 2
            page = 1
            mList = repository.finishedBooksRequest(page, pageSize).bookList.toMutableList()
            books.value = mList
            loadState.value = 3
        }, {
            // EndStateHandler has no case for 4, so this falls to its network-error branch.
            loadState.value = 4
        })
    }

    fun loadMore() {
        execute({ loadMoreBooks() }, { loadMoreError(it) })
    }

}
