package com.teltavik.read.data.model

import util.AppConstants

data class ClickRank(
    val bookId: String,
    val title: String,
    val author: String,
    val shortIntro: String,
    val cover: String,
    val cat: String,
    val followerCount: Int,
    val zt: String,
    val updated: String,
    val lastchapter: String
){
    /**
     * These properties hand back fields passed through AppConstants formatting, not the raw
     * strings, so bind these when showing author, title, category or cover.
     */
    val bAuthorName get() = AppConstants.formatText(author )
    val bBookName get() = AppConstants.formatText(title)
    val bCategoryName get() = AppConstants.formatText(cat)
    val bCover get() = AppConstants.formatCoverUrl(cover)
}
