/*
 * Holds one chapter's text with its book and chapter identifiers.
 */
package com.teltavik.read.data.model

data class ChapterContent(
    val bookId: String,
    val chapterContent: String,
    val chapterId: Long,
    val chapterName: String,
    val chapterUrl: Any,
    val createTime: Long
)
