package com.teltavik.read.data.model

import utils.AppConstants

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
     * Mirrors ClickRank's getB getters; here the field is spelled lastChapter, not lastchapter as
     * in ClickRank.
     */
    fun getBAuthorName()=AppConstants.formatText(author )
    fun getBBookName()= AppConstants.formatText(title)
    fun getBCategoryName()= AppConstants.formatText(cat)
    fun getBCover()= AppConstants.formatCover(cover)
}
