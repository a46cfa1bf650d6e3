package com.teltavik.read.ui.author

import androidx.savedstate.a_2

/**
 * Steps the page back after a failed load-more so that the next attempt asks for the same page
 * again.
 */
internal suspend fun AuthorViewModel.loadMoreRollback(error: Exception) {
    page--
    a_2.h(7, loadStateLiveData)
}
