/*
 * Turns a chapter response into stored BookChapter rows, then updates the book's chapter count and
 * last update date. If that book is open in ReadBookState, the reader state is brought in line
 * before listeners get TOC_UPDATED with the book id.
 */
package com.teltavik.read.ui

import com.ixdzs.tw.R
import com.teltavik.read.App
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.read.data.db.entity.Book
import com.teltavik.read.data.db.entity.BookChapter
import com.teltavik.read.data.model.ChapterResp
import com.teltavik.read.service.help.ReadBookState

fun MainViewModel.saveChapters(chapterResp: ChapterResp, book: Book) {
    val chapterList = mutableListOf<BookChapter>()
    // chapterList must be non-null; each chapterIndex is lowered by one, so a chapter with index 1
    // is stored at 0.
    chapterResp.chapterList!!.forEach {
        chapterList.add(
            BookChapter(
                it.chapterId,
                it.bookId,
                it.chapterIndex.minus(1),
                it.chapterName,
                it.createTime,
                "",
                0L,
                it.chapterUrl
            )
        )
    }
    if (chapterList.isNotEmpty()) {
        App.database.chapterDao.insert(*chapterList.toTypedArray())
        book.totalChapterNum = chapterList.size
        // The date comes from the last chapter in response order.
        val new = chapterList.last().createTime.toString()
        book.lastUpdateChapterDate = new
        App.database.bookDao.update(book)
        val chapterCount = chapterList.size
        if (ReadBookState.book?.bookId == book.bookId) {
            ReadBookState.book = book
            ReadBookState.chapterSize = chapterCount
            // A reader at index 120 of a book now holding 100 chapters is moved to 99.
            if (chapterCount > 0 && ReadBookState.durChapterIndex > chapterCount - 1) {
                ReadBookState.durChapterIndex = chapterCount - 1
            }
        }
        LiveEventBus.get<String>("TOC_UPDATED")
            .post(book.bookId)
        return
    }
    // An empty list writes nothing to the database and only reports error_load_toc.
    ReadBookState.upMsg(getApplication<android.app.Application>().getString(R.string.error_load_toc))
}
