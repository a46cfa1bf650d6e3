/*
 * Undoes the page increment from loadMoreBooks, so a retry fetches the same page again.
 */
package com.teltavik.read.ui.end

suspend fun EndViewModel.loadMoreError(it: Exception) {
    page--
    loadState.value = 7
}
