package com.teltavik.read.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.teltavik.read.base.BaseViewModel
import com.teltavik.read.network.repository.BookRepository2

class MainViewModel(application: Application) : BaseViewModel(application) {
    val repository = lazy { BookRepository2() }
    val booksLiveData = MutableLiveData<Any?>()
}
