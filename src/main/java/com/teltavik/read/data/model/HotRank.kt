/*
 * Holds one ranked book's raw fields and derives display values from the title, author and cover
 * through AppConstants each time they are read.
 */
package com.teltavik.read.data.model

import util.AppConstants

data class HotRank(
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
     * As a getter declared in the body, this reruns on every access and is left out of the data
     * class's equals, hashCode and copy.
     */
    val bName: String
        get() {
            return AppConstants.formatText(title)
        }
    val bAuthor: String
        get() {
            return AppConstants.formatText(author)
        }
    /**
     * Raw cover value is kept; bCover derives the usable image URL via AppConstants.formatCoverUrl.
     */
    val bCover: String
        get() {
            return AppConstants.formatCoverUrl(cover)
        }
}
