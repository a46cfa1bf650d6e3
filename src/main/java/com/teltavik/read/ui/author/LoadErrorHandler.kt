/*
 * Reports a failed load as state 4, ignoring the exception itself.
 */
package com.teltavik.read.ui.author

internal suspend fun AuthorViewModel.loadErrorHandler(error: Exception) {
    loadStateLiveData.value = 4
}
