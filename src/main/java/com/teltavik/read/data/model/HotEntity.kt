/*
 * Wraps a list of hot ranks as one multi-type adapter item with a fixed item type.
 */
package com.teltavik.read.data.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class HotEntity(
        val hotRanks: List<HotRank>
) : MultiItemEntity {
    override val itemType: Int get() = 1
}
