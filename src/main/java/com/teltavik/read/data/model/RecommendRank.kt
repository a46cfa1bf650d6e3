/*
 * Describes one ranked book as an item for a multi-type list, with display fields derived from its
 * raw values.
 */
package com.teltavik.read.data.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import util.AppConstants

data class RecommendRank(
    val bookId: String,
    val title: String,
    val author: String,
    val shortIntro: String,
    val cover: String,
    val cat: String,
    val followerCount: Int,
    val zt: String,
    val updated: String,
    val lastChapter: String
) : MultiItemEntity {
    /**
     * Each b-prefixed getter runs its AppConstants helper again on every read, so nothing is
     * cached.
     */
    val bBookName: String
        get() = AppConstants.formatText(title)
    val bAuthorName: String
        get() = AppConstants.formatText(author)
    val bCategoryName: String
        get() = AppConstants.formatText(cat)
    val bCover: String
        get() = AppConstants.formatCoverUrl(cover)

    /**
     * Reports the same type 3 as RecommendEntity, so an adapter that keys on itemType sees both as
     * one type.
     */
    override val itemType: Int get() = 3
}
