/*
 * Carries one book's details; cover holds the raw value, and bCover turns it into the address used
 * for display.
 */
package com.teltavik.read.data.model

import util.AppConstants

data class BookResp(
    val bookId: String,
    val author: String,
    val cover: String,
    val longIntro: String,
    val title: String,
    val zt: String,
    val cat: String,
    val wordCount: Long,
    val followerCount: Int,
    val updated: String,
    val chaptersCount: String,
    val lastChapter:String,
) {
    /**
     * Computed again on every read by passing cover through AppConstants.formatCoverUrl, so
     * nothing is cached.
     */
    val bCover: String get() = AppConstants.formatCoverUrl(cover)
}
