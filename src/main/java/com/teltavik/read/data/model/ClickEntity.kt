package com.teltavik.read.data.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ClickEntity(
    val clickRanks: List<ClickRank>
):MultiItemEntity{
    /**
     * Item type 2 is the value PickAdapter reads to tell this click-rank block apart from
     * other item types.
     */
    override val itemType: Int get() = 2
}
