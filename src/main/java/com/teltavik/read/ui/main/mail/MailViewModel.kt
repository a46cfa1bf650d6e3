/*
 * Fetches the home page data and the ad message in two independent execute calls. The home call
 * reports success as 3 and failure as 4 through stateLiveData; MailFragment treats 3 as loaded and
 * any value other than 2 or 3 as an error.
 */
package com.teltavik.read.ui.main.mail

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.teltavik.read.base.BaseViewModel
import com.teltavik.read.data.model.AbMsgResp
import com.teltavik.read.data.model.HomeResp
import com.teltavik.read.network.repository.AppRepository
import com.teltavik.read.network.repository.fetchAbMsg
import com.teltavik.read.network.repository.fetchHome

class MailViewModel(application: Application) : BaseViewModel(application) {

    private val repository by lazy {
        AppRepository()
    }
    val homeLiveData = MutableLiveData<HomeResp>()
    /**
     * Nullable so a failed ad request can still post a value, letting the fragment rebuild its
     * list without the banner.
     */
    val abMsgLiveData = MutableLiveData<AbMsgResp?>()
    val stateLiveData = MutableLiveData<Int>()

    fun home() {
        execute(block = {
            homeLiveData.value = repository.fetchHome()
            // 3 表示加载成功
            stateLiveData.value = 3
        }, error = {
            // 4 表示加载失败
            stateLiveData.value = 4
        })
    }

    /**
     * Neither outcome touches stateLiveData, so only the home request decides whether the fragment
     * shows the list or the error view.
     */
    fun abMsg() {
        execute(block = {
            val resp = repository.fetchAbMsg()
            abMsgLiveData.value = resp
            Log.d("AbMsg", "resp=$resp")
        }, error = {
            abMsgLiveData.value = null
            Log.d("AbMsg", "----------------------2----------------------")
        })
    }
}
