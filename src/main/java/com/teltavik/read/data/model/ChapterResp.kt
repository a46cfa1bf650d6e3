/*
 * Pairs a nullable chapter list with a count kept apart from its size.
 */
package com.teltavik.read.data.model

data class ChapterResp(
    val chapterList: List<Chapter>?,
    val count: Int
)
