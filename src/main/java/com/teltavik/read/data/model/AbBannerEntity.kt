/*
 * Holds a banner's image and target URL as one multi-item list entry.
 */
package com.teltavik.read.data.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class AbBannerEntity(
    //图片
    val img: String,
    //跳转路径
    val url: String
) : MultiItemEntity {

    /**
     * Constant, so every banner shares one adapter view type.
     */
    override val itemType: Int get() = 104
}
