/*
 * Binds each ClickRank into a grid row showing the cover, the book name and the zt text. Each bind
 * also puts a new click listener on the row. The listener wraps a ClickDispatcher built from this
 * adapter and the item, so a recycled row always dispatches for the item it currently shows.
 */
package com.teltavik.read.ui.main.mail.pick

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.teltavik.read.ui.chapter.ChapterListClickListener
import com.teltavik.read.base.BaseBindingAdapter
import com.teltavik.read.base.VBViewHolder
import com.teltavik.read.data.model.ClickRank
import com.teltavik.read.databinding.ItemClickItemBinding
import app.ui.handler.ClickDispatcher

/**
 * The base class gets 0 for the layout, and createBinding supplies the row view instead.
 */
class ClickAdapter : BaseBindingAdapter<ClickRank, ItemClickItemBinding>(0) {
    override fun convert(holder: VBViewHolder<ItemClickItemBinding>, item: ClickRank) {
        with(holder.binding) {
            coverImage.load(item.bCover, item.bBookName, item.bAuthorName)
            nameText.text = item.bBookName
            countText.text = item.zt
        }
        val itemView = holder.itemView
        val action = ClickDispatcher(11, this, item)
        itemView.setOnClickListener(ChapterListClickListener(15, action))
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        // attachToParent is false because the RecyclerView adds the row to its parent itself.
        return ItemClickItemBinding.inflate(inflater, parent, false)
    }
}
