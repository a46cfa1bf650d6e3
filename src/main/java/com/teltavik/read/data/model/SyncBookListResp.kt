package com.teltavik.read.data.model

/** The user's shelf as the server keeps it; st 200 on success. */
data class SyncBookListResp(
    val st: Int,
    val bookshelf: List<BookShelfResp>?,
)
