/*
 * Holds one search screen's state: the query key, the page counter, the accumulated results
 * published through booksLiveData, and the loadState codes that the search loader extensions set.
 */
package com.teltavik.read.ui.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.teltavik.read.base.BaseViewModel
import com.teltavik.read.data.model.SearchResp
import com.teltavik.read.network.repository.AppRepository

class SearchViewModel(application: Application) : BaseViewModel(application) {
    val repository = lazy { AppRepository() }
    val booksLiveData = MutableLiveData<List<SearchResp>>()
    val loadState = MutableLiveData<Int>()
    var mList: MutableList<SearchResp> = mutableListOf()
    var key = ""
    /**
     * Starts at 1, and load-more raises it before fetching.
     */
    var page = 1
    val pageSize = 10
}
