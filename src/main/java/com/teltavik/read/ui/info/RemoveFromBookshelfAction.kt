/*
 * Removes the current book from the shelf by id, clears inBookshelf, then runs the optional
 * callback.
 */
package com.teltavik.read.ui.info

import com.teltavik.read.App

fun BookInfoViewModel.removeFromBookshelf(success: (() -> Unit)?) {
    execute {
        bookLiveData.value?.let {
            App.database.bookDao.removeBookshelf(it.bookId)
            inBookshelf = false
        }
    }.onSuccess {
        success?.invoke()
    }
}
