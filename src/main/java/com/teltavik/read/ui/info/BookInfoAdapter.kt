/*
 * Binds each similar-book entry in the detail grid: convert loads the cover and name and applies
 * EffectHelper to the row. It also attaches a ChannelItemClickListener built from the view, the
 * item and 1. createBinding inflates ItemHotItemBinding into the parent.
 */
package com.teltavik.read.ui.info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teltavik.read.base.BaseBindingAdapter
import com.teltavik.read.base.VBViewHolder
import com.teltavik.read.data.model.BookListResp
import com.teltavik.read.databinding.ItemHotItemBinding
import com.teltavik.read.ui.channel.ChannelItemClickListener
import effect.EffectHelper

class BookInfoAdapter : BaseBindingAdapter<BookListResp, ItemHotItemBinding>() {

    override fun convert(holder: VBViewHolder<ItemHotItemBinding>, item: BookListResp) {
        val book = item
        val binding = holder.binding
        binding.coverImage.load(book.bCover, book.bBookName, book.bAuthorName)
        binding.nameText.text = book.bBookName
        val itemView = holder.itemView
        EffectHelper.applyEffect(itemView)
        // A new listener is set on each bind, so a recycled view always reacts for the item it
        // currently shows.
        itemView.setOnClickListener(View.OnClickListener(ChannelItemClickListener(itemView, item, 1)))
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup): ItemHotItemBinding {
        return ItemHotItemBinding.inflate(inflater, group)
    }
}
