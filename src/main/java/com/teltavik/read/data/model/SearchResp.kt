/*
 * Carries one book from a search result, with the same raw fields as RecommendRank but no list
 * item type.
 */
package com.teltavik.read.data.model

import util.AppConstants

data class SearchResp(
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
) {
    /**
     * The text getters call formatText and the cover getter calls formatCoverUrl afresh on each
     * access.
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
     * Formatted last chapter and intro are extras that RecommendRank does not expose.
     */
    val bLastChapter: String
        get() = AppConstants.formatText(lastChapter)
    val bIntroduction: String
        get() = AppConstants.formatText(shortIntro)
}
