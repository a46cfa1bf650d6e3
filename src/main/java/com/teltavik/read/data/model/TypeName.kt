package com.teltavik.read.data.model

import com.ixdzs.tw.R
import com.teltavik.read.App

/** One choice of a side list: its label and the type sent to the server. */
data class TypeName(val name: String, val type: Int)

/** The sort orders of a channel's books (the same for every rank type): most followed, latest updated, finished only. */
fun sortList(rankType: Int): List<TypeName> = listOf(R.string.sort_hot, R.string.sort_new, R.string.sort_end)
    .mapIndexed { i, label -> TypeName(App.instance.getString(label), i + 1) }
