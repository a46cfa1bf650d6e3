package com.teltavik.read.ui.channel

import android.view.ViewGroup
import binding.bindingAs
import binding.createHolder
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixdzs.tw.R
import com.teltavik.read.data.model.AllType
import com.teltavik.read.data.model.ChannelSection
import com.teltavik.read.databinding.ItemChannelBinding
import com.teltavik.read.databinding.ItemChannelHeadBinding

/**
 * Section adapter mapping header rows to item_channel_head and channel rows to item_channel.
 */
class ChannelAdapter :
    BaseSectionQuickAdapter<ChannelSection, BaseViewHolder>(null) {

    init {
        r(-99, R.layout.item_channel_head)
        r(-100, R.layout.item_channel)
    }

    override fun convert(holder: BaseViewHolder, item: ChannelSection) {
        (item.obj as AllType).run {
            holder.itemView.setOnClickListener {
                // Opening a channel passes its type id and name, which ChannelInfoActivity reads
                // back by these keys.
                context.startActivity<ChannelInfoActivity> {
                    putExtra("bookTypeId", typeId)
                    putExtra("channelName", bChannel)
                }
            }
            val bind = holder.bindingAs<ItemChannelBinding>()
            bind.nameText.text = bChannel
            bind.coverImage.load(typeImageUrl, "", "")
            bind.countText.text = "${bookCount}本"
        }

    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        // Only the two registered view types are expected; any other value is rejected with an
        // exception.
        return when (viewType) {
            -99 -> createHolder(baseViewHolder, ItemChannelHeadBinding::bind)
            -100 -> createHolder(baseViewHolder, ItemChannelBinding::bind)
            else -> throw IllegalStateException()
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: ChannelSection) {
        // Header rows carry their title as a String in obj.
        helper.bindingAs<ItemChannelHeadBinding>().titleText.text = item.obj as String
    }
}
