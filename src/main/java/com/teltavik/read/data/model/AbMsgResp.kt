/*
 * Response carrying an image and a link; either may be null.
 */
package com.teltavik.read.data.model

data class AbMsgResp(
    val img: String?,
    val url: String?
)
