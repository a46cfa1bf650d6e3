package com.teltavik.read.ui.author

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.teltavik.read.base.BaseViewModel
import com.teltavik.read.network.repository.BookRepository

class AuthorViewModel(application: Application) : BaseViewModel(application) {
    val lazyRepository = lazy {
        BookRepository()
    }

    val booksLiveData = MutableLiveData<Any?>()
    val stateLiveData = MutableLiveData<Any?>()
    /**
     * The type is a star-projected list, so items must be cast by whoever reads them.
     */
    var bookList: List<*>? = null
    /**
     * The page number starts at 1, and each request asks for pageSize (20) books.
     */
    var page = 1
    var author = ""
    val pageSize = 20
}
