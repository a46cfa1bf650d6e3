package com.teltavik.read.data.model

import utils.AppConstants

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
     * The getB getters hand back fields passed through AppConstants formatting, not the raw
     * strings, so bind these when showing author, title, category or cover.
     */
    fun getBAuthorName()=AppConstants.formatText(author )
    fun getBBookName()=AppConstants.formatText(title)
    fun getBCategoryName()=AppConstants.formatText(cat)
    fun getBCover()= AppConstants.formatCover(cover)
}
