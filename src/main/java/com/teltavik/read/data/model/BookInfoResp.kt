/*
 * Response wrapper holding a single BookResp in its book field.
 */
package com.teltavik.read.data.model

data class BookInfoResp(
    val book: BookResp
)
