/*
 * Binds each EndRank into a grid row showing its cover and book name. Each bind applies
 * EffectHelper to the row and replaces its click listener. The listener wraps a ClickDispatcher
 * built from the row view and the item, so a recycled row always dispatches for its current item.
 */
package com.teltavik.read.ui.main.mail.pick

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.teltavik.read.ui.chapter.ChapterListClickListener
import com.teltavik.read.base.BaseBindingAdapter
import com.teltavik.read.base.VBViewHolder
import com.teltavik.read.data.model.EndRank
import com.teltavik.read.databinding.ItemEndItemBinding
import effect.EffectHelper
import app.ui.handler.ClickDispatcher

class EndAdapter : BaseBindingAdapter<EndRank, ItemEndItemBinding>(0) {
    override fun convert(holder: VBViewHolder<ItemEndItemBinding>, item: EndRank) {
        with(holder.binding) {
            coverImage.load(item.bCover, item.bBookName, item.bAuthorName)
            titleText.text = item.bBookName
        }
        val itemView = holder.itemView
        // This runs on every bind, so a recycled row gets the effect applied again.
        EffectHelper.applyEffect(itemView)
        val action = ClickDispatcher(12, itemView, item)
        itemView.setOnClickListener(ChapterListClickListener(16, action))
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return ItemEndItemBinding.inflate(inflater, parent, false)
    }
}
