package com.teltavik.read.data.db.entity

/** One chapter of a book's table of contents; chapterIndex starts at 0. */
data class BookChapter(
    val chapterId: Long,
    val bookId: String,
    val chapterIndex: Int,
    val chapterName: String,
    val createTime: Long,
    val updateDate: String?,
    val wordCount: Long,
    val chapterUrl: String?,
)
