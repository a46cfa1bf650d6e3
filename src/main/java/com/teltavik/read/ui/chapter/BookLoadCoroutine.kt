/*
 * Replaces the view model's book with the database row for the given id.
 */
package com.teltavik.read.ui.chapter

import com.teltavik.read.App

suspend fun ChapterListViewModel.loadBook(bookId: String) {
   book = App.database.bookDao.getBook(bookId)
}
