/*
 * Holds a book id together with start and end values.
 */
package com.teltavik.read.ui.read

data class PendingCacheRequest(
    val bookId: String,
    val start: Int,
    val end: Int,
)
