/*
 * Feeds ChannelActivity's adapter from view-model emissions: kind 0 takes a ChannelResp and adds
 * one ChannelSection per allType entry, while any other kind takes an Int load-state code that
 * toggles the empty view or installs a network-error view.
 */
package com.teltavik.read.ui.channel

import com.ixdzs.tw.R
import com.teltavik.read.data.model.ChannelResp
import com.teltavik.read.data.model.ChannelSection
import com.teltavik.read.databinding.ActivityChannelBinding
import com.teltavik.read.ui.ScreenClickListener

class ChannelActivityObserver(val activity: ChannelActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                value as ChannelResp
                value.allType.forEach {
                    // Appends to activity.items, so rows from earlier emissions stay in place
                    // before the whole list goes to the adapter.
                    activity.items.add(ChannelSection(false, it))
                }
                activity.adapter.setList(activity.items)
            }
            else -> {
                // Load-state codes posted by the view model
                when (value as Int?) {
                    2 -> {
                        activity.adapter.setList(null)
                        activity.adapter.isUseEmpty = true
                    }
                    3 -> activity.adapter.isUseEmpty = false
                    else -> {
                        // Code 4, as posted by onLoadFailed, lands here, and so does null or any
                        // other unmatched code.
                        activity.adapter.setList(null)
                        val errorView = activity.layoutInflater.inflate(R.layout.view_net_error, (activity.binding as ActivityChannelBinding).recyclerView, false)
                        errorView.setOnClickListener(ScreenClickListener(4, activity))
                        activity.adapter.setEmptyView(errorView)
                        activity.adapter.isUseEmpty = true
                    }
                }
            }
        }
    }
}
