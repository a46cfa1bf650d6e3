package com.teltavik.read.data.model

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * obj is untyped, so callers must cast it according to isHeader.
 */
data class ChannelSection(override val isHeader:Boolean,val obj: Any):SectionEntity{

    override val itemType: Int
        get() {
            // Headers and items get fixed view types of -99 and -100.
            if(isHeader)return -99
            return -100
        }
}

/** A channel-list row: a header (view type -99) or a channel; flag marks the last row of a group. */
fun Any.toSection(flag: Boolean, viewType: Int) = ChannelSection(viewType == SectionEntity.HEADER_TYPE, this)
