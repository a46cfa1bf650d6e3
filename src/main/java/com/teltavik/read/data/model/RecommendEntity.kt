package com.teltavik.read.data.model

import adapter.PickItem

data class RecommendEntity(
    val recommendRanks: List<RecommendRank>
) : PickItem {
    /**
     * Returns 3, the same item type RecommendRank reports.
     */
    override fun getItemType(): Int {
        return 3
    }
}
