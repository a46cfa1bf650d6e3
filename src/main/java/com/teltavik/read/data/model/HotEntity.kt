package com.teltavik.read.data.model

import entity.PickItem

data class HotEntity(
        val hotRanks: List<HotRank>
) : PickItem {
    /**
     * Always reports item type 1, the type id for this hot-rank list entry.
     */
    override fun getItemType(): Int {
        return 1
    }
}
