package com.teltavik.read.ui.read

import android.app.Application
import com.teltavik.read.App
import com.teltavik.read.base.BaseViewModel
import com.teltavik.read.data.db.entity.Book
import com.teltavik.read.service.BaseReadAloudService
import com.teltavik.read.service.help.ReadAloudServiceHelper
import com.teltavik.read.service.help.ReadBookState
import io.legado.app.ui.book.read.page.provider.ImageProvider
import util.AppHelper

class ReadBookViewModel(application: Application) : BaseViewModel(application) {

    var isImportBook = false


    companion object {
        /**
         * A different book resets all shared reading state; the same book keeps its caches and
         * only drops chapters when the chapter index changed.
         */
        fun openBook(model: ReadBookViewModel, book: Book) = with(ReadBookState) {
            if (currentBook?.bookId != book.bookId) {
                resetBook(syncProgress = true, clearChapterList = true)
                currentBook = book
                val readRecord = ReadBookState.readRecord
                readRecord.bookName = book.bookName
                readRecord.bookId = book.bookId
                // Read time is looked up by book name; a null result becomes 0.
                readRecord.readTime = App.instance.let { app ->
                    val readTime =
                        AppHelper.appDb().readRecordDao.getReadTime(book.bookName)
                    readTime
                } ?: 0
                readDuration = 0

                ReadBookState.startTime = System.currentTimeMillis()
                ReadBookState.durChapterIndex = book.durChapterIndex
                ReadBookState.durChapterPos = book.durChapterPos
                book.origin == "loc_book"
                chapterCount = 0
                curTextChapter = null
                nextTextChapter = null
                prevTextChapter = null
                bookNameLiveData.postValue(book.bookName)
                ImageProvider.clearCache()
                ReadBookState.clearPages()
                // Cleared while holding the ReadBookState lock.
                synchronized(ReadBookState) {
                    pageCache.clear()
                }
                model.isImportBook = true
                App.instance.run {
                    chapterCount = AppHelper.appDb()
                        .chapterDao.getChapterCount(book.bookId)
                }
                model.launch(FetchRpMsgCoroutine(model, null), RpMsgFetchFailureCoroutine(null))
                // No stored chapters, or state not prepared, means the table of contents is
                // fetched instead of loading a chapter.
                if (chapterCount == 0 || !ReadBookState.isPrepared) {
                    fetchRemoteBook(model, book)
                } else {
                    // Keeps the index within range, e.g. index 120 with 100 chapters becomes 99;
                    // chapterCount is at least 1 here.
                    ReadBookState.durChapterIndex =
                        ReadBookState.durChapterIndex.coerceAtMost(chapterCount - 1)
                    ReadBookState.loadChapter(true)
                }
            } else {
                ReadBookState.currentBook = book
                // The position from book is only taken when its chapter index differs from the
                // current one.
                if (ReadBookState.durChapterIndex != book.durChapterIndex) {
                    ReadBookState.durChapterIndex = book.durChapterIndex
                    ReadBookState.durChapterPos = book.durChapterPos
                    ReadBookState.curTextChapter = null
                    ReadBookState.nextTextChapter = null
                    ReadBookState.prevTextChapter = null
                }
                ReadBookState.bookNameLiveData.postValue(book.bookName)
                model.isImportBook = true
                App.instance.run {
                    chapterCount = AppHelper.appDb()
                        .chapterDao.getChapterCount(book.bookId)
                }
                model.launch(FetchRpMsgCoroutine(model, null), RpMsgFetchFailureCoroutine(null))
                if (chapterCount == 0 || !ReadBookState.isPrepared) {
                    fetchRemoteBook(model, book)
                } else if (ReadBookState.nextTextChapter != null) {
                    ReadBookState.readBookActivity?.let {
                        androidx.savedstate.a_2.q(it, false, 1)
                    }
                } else {
                    ReadBookState.loadChapter(true)
                }

            }
        }

        fun fetchRemoteBook(model: ReadBookViewModel, book: Book) = with(ReadBookState) {
            // Does nothing for local books.
            if (!book.isLocalBook()) {
                model.launch(LoadTocCoroutine(model, book, null, null), LoadTocErrorCoroutine(model, null))
            }
        }

        /**
         * Position is only replaced when switching chapter; reopening the current chapter ignores
         * chapterPos.
         */
        fun openChapter(chapterIndex: Int, chapterPos: Int) {
            ReadBookState.curTextChapter = null
            ReadBookState.nextTextChapter = null
            ReadBookState.prevTextChapter = null
            ReadBookState.readBookActivity?.let {
                androidx.savedstate.a_2.q(it, false, 3)
            }
            if (chapterIndex != ReadBookState.durChapterIndex) {
                ReadBookState.durChapterIndex = chapterIndex
                ReadBookState.durChapterPos = chapterPos
            }
            ReadBookState.updateReadRecord(false)
            ReadBookState.loadChapter(resetPageOffset = true)
        }
    }

    var currentTitle = ""
    val lazyDelegate = lazy {
        coroutineContext.toString()
    }

    override fun onCleared() {
        super.onCleared()
        // Read-aloud does not outlive this view model; it is stopped when the model is cleared.
        if (BaseReadAloudService.isRunning) {
            ReadAloudServiceHelper.stopReadAloud(context)
        }
    }
}
