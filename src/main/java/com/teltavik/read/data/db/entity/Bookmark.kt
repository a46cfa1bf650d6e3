/*
 * Records a position in one chapter of a book, with its text, a type and an optional note.
 */
package com.teltavik.read.data.db.entity

data class Bookmark(
    val time: Long,
    val bookId: String,
    val bookName: String,
    val bookAuthor: String?,
    val chapterIndex: Int,
    val chapterPos: Int,
    val chapterName: String,
    val content: String,
    val type: Int,
    val note: String?,
)
