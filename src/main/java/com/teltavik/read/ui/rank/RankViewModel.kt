/*
 * Holds the rank screen's state: rankType (1 to 4, set from the side list), the page that
 * RankActivity resets to 1 on each load, a page size of 20, mList, and the two LiveData the
 * activity observes.
 */
package com.teltavik.read.ui.rank

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.teltavik.read.base.BaseViewModel
import com.teltavik.read.data.model.BookListResp
import com.teltavik.read.network.repository.BookRepository

class RankViewModel(application: Application) : BaseViewModel(application) {
    /**
     * A Lazy, so the repository is built on the first read of value.
     */
    val repository = lazy { BookRepository() }
    val bookListLiveData = MutableLiveData<List<BookListResp>>()
    val loadState = MutableLiveData<Int>()
    var mList: MutableList<BookListResp> = mutableListOf()
    var rankType = 1
    var page = 1
    val pageSize = 20
}
