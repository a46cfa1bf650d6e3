package com.teltavik.read.ui.author

import androidx.savedstate.a_2

/**
 * Any failure of the first-page load ends in the same state code; the exception itself is not
 * inspected.
 */
internal suspend fun AuthorViewModel.loadErrorHandler(error: Exception) {
    a_2.h(4, loadStateLiveData)
}
