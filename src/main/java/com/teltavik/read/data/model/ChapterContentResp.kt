/*
 * Wraps exactly one ChapterContent, reached through its chapter property.
 */
package com.teltavik.read.data.model

data class ChapterContentResp(
    val chapter: ChapterContent
)
