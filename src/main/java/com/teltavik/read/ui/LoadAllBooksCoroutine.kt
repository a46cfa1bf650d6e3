/*
 * Posts every book that the database's bookDao returns through postBooks.
 */
package com.teltavik.read.ui

fun MainViewModel.loadAllBooks() {
    postBooks(com.teltavik.read.App.database.bookDao.allBooks)
}
