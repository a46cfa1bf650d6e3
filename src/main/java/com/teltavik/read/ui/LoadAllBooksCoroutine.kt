package com.teltavik.read.ui

fun MainViewModel.loadAllBooks() {
    // Reads every stored book and hands the full list to postBooks.
    postBooks(e5.d0_2.B().bookDao.getAllBooks())
}
