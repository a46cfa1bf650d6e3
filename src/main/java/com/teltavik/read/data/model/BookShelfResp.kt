/*
 * Describes a shelved book together with mutable reading progress; durChapterIndex and
 * durChapterPos default to zero, while durChapterTime and totalChapterNum must always be supplied.
 */
package com.teltavik.read.data.model

import util.AppConstants

data class BookShelfResp(
    val bookId: String,
    val title: String,
    val author: String,
    val longIntro: String,
    val cover: String,
    val cat: String,
    val wordCount: Long,
    val chaptersCount: Int,
    val followerCount:Int,
    val zt:String,
    val updated:String,
    val lastChapter:String,
    val durChapterTitle:String,
    var durChapterIndex:Int=0,
    var durChapterPos:Int = 0,
    var durChapterTime:Long,
    var totalChapterNum:Int,
) {
    /**
     * Computed on every read from cover via AppConstants.formatCoverUrl.
     */
    val bCover: String get() = AppConstants.formatCoverUrl(cover)
}
