package com.teltavik.read.data.model

/** One channel (book category) of the channel list. */
data class AllType(
    val typeId: Long,
    val bChannel: String,
    val typeImageUrl: String,
    val bookCount: Int,
)

/** The channel list, by group. */
data class AllTypeList(
    val boyList: List<AllType>,
    val girlList: List<AllType>,
    val magazineList: List<AllType>,
    val booksList: List<AllType>,
)
