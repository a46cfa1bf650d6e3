package com.teltavik.read.ui.rank

suspend fun RankViewModel.loadErrorAction(it: Exception) {
    // The exception is ignored; only loadState changes.
    androidx.savedstate.a_2.h(4, loadState)
}
