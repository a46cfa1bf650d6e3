package com.teltavik.read.data.model

/** Answer of the account calls: st 200 on success, else msg says why; token after login or register. */
data class UserResp(
    val st: Int,
    val msg: String,
    val token: String,
)
