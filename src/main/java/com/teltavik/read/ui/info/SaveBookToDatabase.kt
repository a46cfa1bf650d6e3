/*
 * Inserts the currently posted book, first copying chapter position and title from any stored row
 * with the same id, then runs the optional callback.
 */
package com.teltavik.read.ui.info

import android.util.Log
import com.teltavik.read.App
import com.teltavik.read.service.help.ReadBookState

fun BookInfoViewModel.saveBookToDatabase(success: (() -> Unit)?) {
    execute {
        bookLiveData.value?.let { book ->
            App.database.bookDao.getBook(book.bookId)?.let { book1 ->
                book.durChapterPos = book1.durChapterPos
                book.durChapterTitle = book1.durChapterTitle
            }
            Log.e("v-bookDao", book.toString())
            App.database.bookDao.insert(book)
            (ReadBookState.book?.bookName == book.bookName && ReadBookState.book?.authorPenname == book.authorPenname).let {
                if (it) {
                    ReadBookState.book = book
                }
            }
        }
    }.onSuccess {
        success?.invoke()
    }
}
