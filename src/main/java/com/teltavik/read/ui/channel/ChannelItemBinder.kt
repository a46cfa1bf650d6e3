/*
 * Wraps ItemChannelBinding.bind as a (View) -> binding function object for callers expecting one.
 */
package com.teltavik.read.ui.channel

import android.view.View
import com.teltavik.read.databinding.ItemChannelBinding

object ChannelItemBinder : (View) -> ItemChannelBinding {
    override fun invoke(rootView: View): ItemChannelBinding {
        return ItemChannelBinding.bind(rootView)
    }
}
