package com.teltavik.read.ui.info

import android.util.Log
import com.teltavik.read.App
import com.teltavik.read.service.help.ReadBookState

fun BookInfoViewModel.saveBookToDatabase(success: (() -> Unit)?) {
    execute {
        bookLiveData.value?.let { book ->
            App.db.bookDao.getBook(book.bookId)?.let { book1 ->
                book.durChapterPos = book1.durChapterPos
                book.durChapterTitle = book1.durChapterTitle
            }
            Log.e("v-bookDao", book.toString())
            App.db.bookDao.insert(book)
            (ReadBookState.currentBook?.bookName == book.bookName && ReadBookState.currentBook?.authorPenname == book.authorPenname).let {
                if (it) {
                    ReadBookState.currentBook = book
                }
            }
        }
    }.onSuccess {
        success?.invoke()
    }
}
