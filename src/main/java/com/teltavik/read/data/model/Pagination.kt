/*
 * Pairs a total count with two lists, books and search terms, sharing element type T.
 */
package com.teltavik.read.data.model

import androidx.annotation.Keep

@Keep
data class Pagination<T>(
    val count: Int,
    val bookList: List<T>,
    val searchTermsList: List<T>
)
