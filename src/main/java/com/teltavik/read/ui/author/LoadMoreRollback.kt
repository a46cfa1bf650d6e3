/*
 * Undoes the page increment after a failed load-more and posts state 7.
 */
package com.teltavik.read.ui.author

internal suspend fun AuthorViewModel.loadMoreRollback(error: Exception) {
    page--
    loadStateLiveData.value = 7
}
