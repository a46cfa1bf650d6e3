package com.teltavik.read.data.model

import adapter.PickItem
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
) : PickItem {
    /**
     * Display getters run AppConstants on every access and are not cached; the raw fields stay
     * unchanged.
     */
    val bBookName: String
        get() = AppConstants.toDisplayText(title)
    val bAuthorName: String
        get() = AppConstants.toDisplayText(author)
    val bCategoryName: String
        get() = AppConstants.toDisplayText(cat)
    val bCover: String
        get() = AppConstants.toCoverUrl(cover)

    /**
     * Shares item type 3 with RecommendEntity.
     */
    override fun getItemType(): Int {
        return 3
    }
}
