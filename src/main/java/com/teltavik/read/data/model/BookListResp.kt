/*
 * Book list entry whose b-prefixed getters reformat the raw fields through AppConstants on every
 * read.
 */
package com.teltavik.read.data.model

import util.AppConstants

data class BookListResp(
    val bookId: String,
    val title: String,
    val author: String,
    val shortIntro: String,
    val cover: String,
    val cat: String,
    val wordCount: Int,
    val chaptersCount: Int,
    val followerCount: Int,
    val zt: String,
    val updated: String,
    val lastChapter: String
) {
    /**
     * Computed on each access rather than stored, so it always reflects the current raw field.
     */
    val bBookZt: String
        get() = AppConstants.formatText(zt)

    val bAuthorName: String
        get() = AppConstants.formatText(author)

    val bBookName: String
        get() = AppConstants.formatText(title)

    val bIntroduction: String
        get() = AppConstants.formatText(shortIntro)

    /**
     * Unlike the other getters, the cover goes through formatCoverUrl instead of formatText.
     */
    val bCover: String
        get() = AppConstants.formatCoverUrl(cover)

    val bCategoryName: String
        get() = AppConstants.formatText(cat ?: "")

    val bLastChapter: String
        get() = AppConstants.formatText(lastChapter ?: "")
}
