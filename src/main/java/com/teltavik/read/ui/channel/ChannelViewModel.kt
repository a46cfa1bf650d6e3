/*
 * Holds a lazily created repository and the LiveData for the channel screen; channels are
 * published as Any, so observers must check the type.
 */
package com.teltavik.read.ui.channel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.teltavik.read.base.BaseViewModel
import com.teltavik.read.network.repository.BookRepository

class ChannelViewModel(application: Application) : BaseViewModel(application) {

    val repository by lazy { BookRepository() }

    val channelsLiveData = MutableLiveData<Any>()

    //加载完毕，正在加载，加载失败
    val loadStateLiveData = MutableLiveData<Int>()

}
