package com.teltavik.read.data.model

import adapter.PickItem

/**
 * Banner item shown in a picker list; reports view type 104 to the adapter.
 */
data class AbBannerEntity(
    //图片
    val img: String,
    //跳转路径
    val url: String
) : PickItem {

    override fun getItemType(): Int = 104
}
