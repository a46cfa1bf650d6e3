/*
 * Binds each HotRank into a grid row showing its cover and name, using the bName and bAuthor
 * fields. Each bind applies EffectHelper to the row and sets a fresh click listener. The listener
 * wraps a ClickDispatcher built from the row view and the item, so recycled rows never keep an
 * earlier item's click.
 */
package com.teltavik.read.ui.main.mail.pick

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.teltavik.read.ui.chapter.ChapterListClickListener
import com.teltavik.read.base.BaseBindingAdapter
import com.teltavik.read.base.VBViewHolder
import com.teltavik.read.data.model.HotRank
import com.teltavik.read.databinding.ItemHotItemBinding
import effect.EffectHelper
import app.ui.handler.ClickDispatcher

class HotAdapter : BaseBindingAdapter<HotRank, ItemHotItemBinding>(0) {
    override fun convert(holder: VBViewHolder<ItemHotItemBinding>, item: HotRank) {
        with(holder.binding) {
            coverImage.load(item.bCover, item.bName, item.bAuthor)
            nameText.text = item.bName
        }
        val itemView = holder.itemView
        EffectHelper.applyEffect(itemView)
        // A new dispatcher is built on each bind rather than reused, so the item it carries always
        // matches the displayed data.
        val action = ClickDispatcher(13, itemView, item)
        itemView.setOnClickListener(ChapterListClickListener(17, action))
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemHotItemBinding.inflate(inflater, parent)
    }
}
