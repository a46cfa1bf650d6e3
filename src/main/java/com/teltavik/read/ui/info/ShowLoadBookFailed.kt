/*
 * Posts loading state 4, the value that marks a failed book load.
 */
package com.teltavik.read.ui.info

fun BookInfoViewModel.showLoadBookFailed() {
    loadingState.postValue(4)
}
