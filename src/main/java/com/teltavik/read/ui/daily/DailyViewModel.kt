/*
 * Holds the state the page loaders share: page is the last requested page, mList holds the
 * accumulated books that booksLiveData publishes, and loadStateLiveData carries state codes.
 */
package com.teltavik.read.ui.daily

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.teltavik.read.base.BaseViewModel
import com.teltavik.read.data.model.BookListResp
import com.teltavik.read.network.repository.BookRepository

class DailyViewModel(application: Application) : BaseViewModel(application) {

    val repository: Lazy<BookRepository> = lazy { BookRepository() }
    val booksLiveData = MutableLiveData<List<BookListResp>>()
    val loadStateLiveData = MutableLiveData<Int>()

    var page = 1
    val pageSize = 20
    lateinit var mList: MutableList<BookListResp>

}
