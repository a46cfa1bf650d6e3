package com.teltavik.read.data.db.entity

/** A book the user has viewed or shelved; bookTypeId 1 means it is on the shelf. */
data class Book(
    val authorPenname: String,
    val bookId: String,
    val bookName: String,
    val catName: String,
    val originName: String,
    val origin: String,
    val localCover: String,
    val summary: String,
    val status: String,
    val upDateTime: String,
    var totalChapterNum: Int,
    val characterNum: Long,
    var bookTypeId: Int = 0,
) {
    /** Seconds since the epoch of the last read. */
    var durChapterTime: Long = 0
    var durChapterIndex: Int = 0
    var durChapterPos: Int = 0
    var durChapterTitle: String = ""
    var lastUpdateChapterDate: String = ""

    /**
     * Same value as localCover; no separate cover URL is stored.
     */
    val coverImageUrl: String get() = localCover

    fun isLocalBook(): Boolean = origin == "loc_book"

    /**
     * Only books that are not local can be updated.
     */
    fun canUpdate(): Boolean = !isLocalBook()
}
