/*
 * Binds channel sections: header rows show a title string, and channel rows show an AllType's
 * name, cover and book count and open ChannelInfoActivity on tap. init registers view types -99
 * and -100, onCreateDefViewHolder attaches the matching view binding, and convert and
 * convertHeader later read that binding back through AppHelper.binding.
 */
package com.teltavik.read.ui.channel

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixdzs.tw.R
import com.teltavik.read.data.model.AllType
import com.teltavik.read.data.model.ChannelSection
import com.teltavik.read.databinding.ItemChannelBinding
import com.teltavik.read.databinding.ItemChannelHeadBinding
import utils.AppHelper
import utils.AppUtils

class ChannelAdapter :
    BaseSectionQuickAdapter<ChannelSection, BaseViewHolder>(R.layout.item_channel_head) {

    init {
        // These codes must match the ones ChannelActivity passes to toSection; any other type
        // makes onCreateDefViewHolder throw.
        addItemType(-99, R.layout.item_channel_head)
        addItemType(-100, R.layout.item_channel)
    }

    override fun convert(holder: BaseViewHolder, item: ChannelSection) {
        (item.obj as AllType).run {
            holder.itemView.setOnClickListener {
                // Passes typeId and bChannel as the extras ChannelInfoActivity reads as bookTypeId
                // and channelName.
                AppUtils.startActivity(context, ChannelInfoActivity::class.java, arrayOf("bookTypeId" to typeId, "channelName" to bChannel))
            }
            val bind = AppHelper.binding<ItemChannelBinding>(holder)
            bind.nameText.text = bChannel
            bind.coverImage.load(typeImageUrl, "", "")
            // A bookCount of 35 shows as 35本.
            bind.countText.text = "${bookCount}本"
        }

    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        return when (viewType) {
            -99 -> AppHelper.bindFactory(baseViewHolder, ItemChannelHeadBinding::bind)
            -100 -> AppHelper.bindFactory(baseViewHolder, ItemChannelBinding::bind)
            else -> throw IllegalStateException()
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: ChannelSection) {
        AppHelper.binding<ItemChannelHeadBinding>(helper).titleText.text = item.obj as String
    }
}
