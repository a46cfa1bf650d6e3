package com.teltavik.read.data.model

/** One choice of a side list: its label and the type sent to the server. */
data class TypeName(val name: String, val type: Int)

/** The sort orders of a channel's books: most followed, latest updated, finished only. */
fun sortList(rankType: Int): List<TypeName> = listOf(TypeName("最热", 1), TypeName("最新", 2), TypeName("完结", 3))
