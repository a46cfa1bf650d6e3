package com.teltavik.read.ui.chapter

import e5.d0_2

suspend fun ChapterListViewModel.loadBook(bookId: String) {
   // Leaves book null if the lookup finds nothing.
   book = d0_2.B().bookDao.getBook(bookId)
}
