package com.teltavik.read.data.model

import util.AppConstants

data class EndRank(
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
){
    /**
     * Mirrors ClickRank's b* getters; here the field is spelled lastChapter, not lastchapter as
     * in ClickRank.
     */
    val bAuthorName get() = AppConstants.formatText(author )
    val bBookName get() = AppConstants.formatText(title)
    val bCategoryName get() = AppConstants.formatText(cat)
    val bCover get() = AppConstants.formatCoverUrl(cover)
}
