package com.teltavik.read.data.model

import adapter.PickItem

data class ClickEntity(
    val clickRanks: List<ClickRank>
):PickItem{
    /**
     * Item type 2 is the value a PickItem adapter reads to tell this click-rank block apart from
     * other item types.
     */
    override val itemType: Int get() = 2
}
