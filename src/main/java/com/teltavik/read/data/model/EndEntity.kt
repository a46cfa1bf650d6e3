/*
 * Groups EndRank entries into one multi-type list item.
 */
package com.teltavik.read.data.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class EndEntity(
    val endRanks: List<EndRank>
): MultiItemEntity {
    /**
     * Type 4 distinguishes this block from ClickEntity's type 2.
     */
    override val itemType: Int get() = 4
}
