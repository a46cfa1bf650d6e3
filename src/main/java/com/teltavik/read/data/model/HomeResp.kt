package com.teltavik.read.data.model

/** The store's home feed: one list per section. */
data class HomeResp(
    val starRank: List<HotRank>,
    val clickRank: List<ClickRank>,
    val recommendRank: List<RecommendRank>,
    val endRank: List<EndRank>,
)
