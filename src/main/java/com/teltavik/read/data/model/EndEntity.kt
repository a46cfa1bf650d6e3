package com.teltavik.read.data.model

import adapter.PickItem

data class EndEntity(
    val endRanks: List<EndRank>
): PickItem {
    /**
     * Item type 4 tells this end-rank block apart from the click-rank block, which uses 2.
     */
    override val itemType: Int get() = 4
}
