package com.teltavik.read.ui.main.bookshelf

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.teltavik.read.base.BaseViewModel
import com.teltavik.read.data.model.SyncBookListResp
import com.teltavik.read.network.repository.BookRepository

/** The shelf's sync with the user's shelf on the server. */
class BookViewModel(application: Application) : BaseViewModel(application) {
    val repository = BookRepository()
    /**
     * The bookshelf fragment observes both: the answer of a sync, or an Int when the sync fails.
     */
    val syncResult = MutableLiveData<SyncBookListResp>()
    val syncError = MutableLiveData<Int>()
}
