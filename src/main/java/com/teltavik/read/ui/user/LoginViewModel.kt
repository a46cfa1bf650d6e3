package com.teltavik.read.ui.user

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.teltavik.read.base.BaseViewModel
import com.teltavik.read.network.repository.BookRepository

/**
 * The repository is created lazily, on the first login request only.
 */
class LoginViewModel(application: Application) : BaseViewModel(application) {

    val repository: Lazy<BookRepository> = lazy { BookRepository() }
    @JvmField
    val result = MutableLiveData<Any?>()
    @JvmField
    val loadState = MutableLiveData<Int>()

}
