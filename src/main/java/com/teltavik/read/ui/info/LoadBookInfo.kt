/*
 * Fetches a book's details by id, publishes the raw response, then builds a local Book that
 * carries over the view model's current reading position and chapter count. loadingState is set to
 * 2 when loading starts and 3 on success; on error, showLoadBookFailed sets it to 4.
 */
package com.teltavik.read.ui.info

import com.teltavik.read.App
import com.teltavik.read.data.db.entity.Book
import com.teltavik.read.network.repository.bookInfoRequest

fun BookInfoViewModel.loadBookInfo(bookId: String) {
    execute {
        loadingState.postValue(2)
        val book = lazyValue.value.bookInfoRequest(bookId.toString()).book
        bookResp.postValue(book)
        val localBook = Book(
            authorPenname = book.author,
            bookId = book.bookId,
            bookName = book.title,
            catName = book.cat,
            originName = "",
            origin = "ixdzs",
            localCover = book.bCover,
            summary = book.longIntro,
            status = book.zt,
            upDateTime = book.lastChapter,
            totalChapterNum = 0,
            characterNum = book.wordCount,
        )
        // time in seconds
        localBook.durChapterTime = System.currentTimeMillis() / 1000
        // Position fields come from the view model rather than the response, so the posted book
        // keeps the place already held there.
        localBook.durChapterIndex = durChapterIndex
        localBook.durChapterPos = durChapterPos
        localBook.durChapterTitle = durChapterTitle
        localBook.totalChapterNum = totalChapterNum
        bookLiveData.postValue(localBook)
        // Only a book already on the shelf is written back, marked with bookTypeId 1.
        if (inBookshelf) {
            localBook.bookTypeId = 1
            App.database.bookDao.update(localBook)
        }
        loadingState.postValue(3)
    }.onError {
        showLoadBookFailed()
    }
}
