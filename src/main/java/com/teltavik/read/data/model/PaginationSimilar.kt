/*
 * Wraps one list of recommended books whose element type is T.
 */
package com.teltavik.read.data.model

import androidx.annotation.Keep

@Keep
data class PaginationSimilar<T>(
    val recommendBookList: List<T>
)
