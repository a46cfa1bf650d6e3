/*
 * Feeds ChannelInfoActivity's book adapter: kind 0 replaces the list with the emitted books, while
 * any other kind maps Int load-state codes from loadChannelInfo and loadMoreChannelInfo onto the
 * empty view and the adapter's load-more module.
 */
package com.teltavik.read.ui.channel

import com.ixdzs.tw.R
import com.teltavik.read.data.model.BookListResp
import com.teltavik.read.databinding.ActivityChannelInfoBinding
import com.teltavik.read.ui.ScreenClickListener

class ChannelInfoActivityObserver(val activity: ChannelInfoActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                value as List<BookListResp>
                activity.adapter.setList(value)
            }
            else -> {
                // Load-state codes posted by the view model
                when (value as Int?) {
                    2 -> activity.adapter.isUseEmpty = true
                    3 -> activity.adapter.isUseEmpty = false
                    // A load-more round posts 5, then 6, and also 8 when fewer than pageSize books
                    // came back. With a pageSize of 20 and 12 books returned, the footer ends at
                    // loadMoreEnd.
                    5 -> activity.adapter.loadMoreModule.loadMoreToLoading()
                    6 -> activity.adapter.loadMoreModule.loadMoreComplete()
                    8 -> activity.adapter.loadMoreModule.loadMoreEnd()
                    7 -> activity.adapter.loadMoreModule.loadMoreFail()
                    else -> {
                        // Code 4 lands here, and the list is replaced by an error view.
                        activity.adapter.setList(null)
                        val errorView = activity.layoutInflater.inflate(R.layout.view_net_error, (activity.binding as ActivityChannelInfoBinding).rlvBook, false)
                        errorView.setOnClickListener(ScreenClickListener(5, activity))
                        activity.adapter.setEmptyView(errorView)
                        activity.adapter.isUseEmpty = true
                    }
                }
            }
        }
    }
}
