/*
 * Groups a list of ranked recommendations into one list item that reports view type 3.
 */
package com.teltavik.read.data.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class RecommendEntity(
    val recommendRanks: List<RecommendRank>
) : MultiItemEntity {
    override val itemType: Int get() = 3
}
