/*
 * Wraps ItemChannelHeadBinding.bind as a (View) -> binding function object for callers expecting
 * one.
 */
package com.teltavik.read.ui.channel

import android.view.View
import com.teltavik.read.databinding.ItemChannelHeadBinding

object ChannelHeadBinder : (View) -> ItemChannelHeadBinding {
    override fun invoke(rootView: View): ItemChannelHeadBinding {
        return ItemChannelHeadBinding.bind(rootView)
    }
}
