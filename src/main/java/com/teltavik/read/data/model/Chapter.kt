/*
 * One chapter of a book, identified by bookId and chapterId; chapterUrl may be null.
 */
package com.teltavik.read.data.model

data class Chapter(
    val bookId: String,
    val chapterId: Long,
    val chapterIndex: Int,// 章节索引
    val chapterName: String,// 章节标题
    val chapterUrl: String?,// 章节URL，可为空
    val createTime: Long// 创建时间
)
