/*
 * Holds one home banner record with its ids, image URL, flags and type.
 */
package com.teltavik.read.data.model

data class HomeBanner(
    val bannerId: Int,
    val bookChannelId: Long,
    val bookId: Int,
    val createTime: String,
    val imgUrl: String,
    val isDel: Int,
    val type: Int
)
