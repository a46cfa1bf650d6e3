/*
 * Holds the paging and filter state for ChannelInfoActivity: channel id, sort type, page number
 * and size, plus LiveData for the books and the load state.
 */
package com.teltavik.read.ui.channel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.teltavik.read.base.BaseViewModel
import com.teltavik.read.data.model.BookListResp
import com.teltavik.read.network.repository.BookRepository

class ChannelInfoViewModel(application: Application) : BaseViewModel(application) {

    val repository by lazy { BookRepository() }

    //书籍集合
    var bookList: MutableList<BookListResp>? = null

    val booksLiveData = MutableLiveData<List<BookListResp>>()

    //加载完毕，正在加载，加载失败
    val loadStateLiveData = MutableLiveData<Int>()

    val pageSize: Int = 20

    //分页页号
    var page: Int = 1

    var rankType: Int = 1

    /**
     * Set from the intent on every reload, and 0 when the extra is absent.
     */
    var bookTypeId = 0L
}
