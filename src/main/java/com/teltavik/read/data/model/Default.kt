package com.teltavik.read.data.model

/** An answer whose content is only its status. */
data class Default(
    val st: Int,
)
