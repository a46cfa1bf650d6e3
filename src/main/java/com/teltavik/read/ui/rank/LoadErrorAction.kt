/*
 * Sets loadState to 4 when a load fails; the exception is not used.
 */
package com.teltavik.read.ui.rank

suspend fun RankViewModel.loadErrorAction(it: Exception) {
    loadState.value = 4
}
