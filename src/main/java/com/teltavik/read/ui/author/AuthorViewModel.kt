/*
 * Holds the author list's state: the LiveData the activity observes, the books loaded so far, the
 * current page, the author name and a page size of 20.
 */
package com.teltavik.read.ui.author

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.teltavik.read.base.BaseViewModel
import com.teltavik.read.data.model.BookListResp
import com.teltavik.read.network.repository.BookRepository

class AuthorViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The BookRepository is created only on the first access to repository.value.
     */
    val repository = lazy {
        BookRepository()
    }

    val booksLiveData = MutableLiveData<Any?>()
    val loadStateLiveData = MutableLiveData<Int>()
    /**
     * The books loaded so far; load-more appends to it.
     */
    var mList: MutableList<BookListResp> = mutableListOf()
    var page = 1
    var author = ""
    val pageSize = 20
}
