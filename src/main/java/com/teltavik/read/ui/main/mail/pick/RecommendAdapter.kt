/*
 * Shows recommend ranks in two row styles chosen by each rank's itemType: 3 for the regular layout
 * and 100 for the first-item layout. The init block registers both layouts when the adapter is
 * built, even though it appears last. onCreateDefViewHolder attaches the matching binding, which
 * convert reads back. Only type 3 rows get a click listener; type 100 rows get the effect and data
 * but no click.
 */
package com.teltavik.read.ui.main.mail.pick

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltavik.read.ui.chapter.ChapterListClickListener
import com.ixdzs.tw.R
import com.teltavik.read.data.model.RecommendRank
import com.teltavik.read.databinding.ItemRecommentFirstItemBinding
import com.teltavik.read.databinding.ItemRecommentItemBinding
import effect.EffectHelper
import app.ui.handler.ClickDispatcher
import utils.AppHelper

class RecommendAdapter :
    BaseMultiItemQuickAdapter<RecommendRank, BaseViewHolder>() {

    override fun convert(holder: BaseViewHolder, item: RecommendRank) {
        // Any other itemType matches neither branch and is left unbound here, but such a type
        // fails earlier because onCreateDefViewHolder throws for it.
        when (item.itemType) {
            3 -> {
                val itemView = holder.itemView
                EffectHelper.applyEffect(itemView)
                // The dispatcher carries the row view and item, so each bind replaces the click of
                // a recycled row.
                val action = ClickDispatcher(14, itemView, item)
                itemView.setOnClickListener(ChapterListClickListener(18, action))
                with(AppHelper.binding<ItemRecommentItemBinding>(holder)) {
                    coverImage.load(item.bCover, item.bBookName, item.bAuthorName)
                    titleText.text = item.bBookName
                }
            }

            // This branch sets no click listener on the row.
            100 -> {
                EffectHelper.applyEffect(holder.itemView)
                with(AppHelper.binding<ItemRecommentFirstItemBinding>(holder)) {
                    coverImage.load(item.bCover, item.bBookName, item.bAuthorName)
                    titleText.text = item.bBookName
                }
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        return when (viewType) {
            3 -> AppHelper.bindFactory(holder, ItemRecommentItemBinding::bind)
            100 -> AppHelper.bindFactory(holder, ItemRecommentFirstItemBinding::bind)
            else -> throw IllegalStateException()
        }
    }

    init {
        addItemType(3, R.layout.item_recomment_item)
        addItemType(100, R.layout.item_recomment_first_item)
    }
}
