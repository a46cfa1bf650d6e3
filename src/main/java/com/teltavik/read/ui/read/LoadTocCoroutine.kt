/*
 * Fetches a book's chapter list on the IO dispatcher and turns it into BookChapter rows. With a
 * callback, the list goes only to the callback and nothing is saved. Otherwise the chapters are
 * stored, the book's totals are updated, listeners are notified and the current content is loaded.
 * An empty list shows the load-error message instead.
 */
package com.teltavik.read.ui.read

import com.ixdzs.tw.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.read.data.db.entity.Book
import com.teltavik.read.data.db.entity.BookChapter
import com.teltavik.read.data.model.ChapterResp
import com.teltavik.read.network.repository.chapterListRequest
import com.teltavik.read.service.help.ReadBookState
import com.teltavik.read.App
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun ReadBookViewModel.loadToc(book: Book, changeDruChapterIndex: ((chapterList: List<BookChapter>) -> Unit)?) {
    val resp: ChapterResp = withContext(Dispatchers.IO) { repository.value.chapterListRequest(book.bookId) }
    val stored: List<BookChapter> = resp.chapterList!!.map {
        // Server indices are shifted down by one, so chapter 1 becomes index 0.
        BookChapter(it.chapterId, it.bookId, it.chapterIndex - 1, it.chapterName, it.createTime, "", 0, it.chapterUrl)
    }
    val dbBook = book
    if (stored.isNotEmpty()) {
        val callback = changeDruChapterIndex
        if (callback != null) {
            callback.invoke(stored)
        } else {
            App.database.chapterDao.insert(*stored.toTypedArray())
            dbBook.totalChapterNum = stored.size
            // The last entry's createTime is taken as the book's latest update.
            dbBook.lastUpdateChapterDate = stored.last().createTime.toString()
            App.database.bookDao.update(dbBook)
            ReadBookState.chapterSize = stored.size
            ReadBookState.book = book
            // Observers of TOC_UPDATED receive the book id.
            LiveEventBus.get<String>("TOC_UPDATED").post(book.bookId)
            ReadBookState.upMsg(null)
            ReadBookState.loadContent(true)
        }
    } else {
        ReadBookState.upMsg(context.getString(R.string.error_load_toc))
    }
}
