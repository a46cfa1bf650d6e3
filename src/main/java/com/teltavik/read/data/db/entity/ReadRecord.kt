package com.teltavik.read.data.db.entity

/** Total reading time of one book, in milliseconds. */
data class ReadRecord(
    var bookId: String = "",
    var bookName: String = "",
    var readTime: Long = 0,
)
