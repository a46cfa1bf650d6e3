/*
 * ViewModel for the reading screen whose companion functions drive the shared ReadBookState.
 * openBook either fully resets state for a different book or refreshes it for the same one. It
 * then counts the stored chapters, requests the rp message, and either fetches the table of
 * contents or loads content. openChapter jumps to a chapter and reloads, and clearing the
 * ViewModel stops read-aloud if its service is running.
 */
package com.teltavik.read.ui.read

import android.app.Application
import com.teltavik.read.App
import com.teltavik.read.base.BaseViewModel
import com.teltavik.read.data.db.entity.Book
import com.teltavik.read.service.BaseReadAloudService
import com.teltavik.read.service.help.ReadAloudServiceHelper
import com.teltavik.read.service.help.ReadBookState
import com.teltavik.read.network.repository.BookRepository
import io.legado.app.ui.book.read.page.provider.ImageProvider
import androidx.lifecycle.viewModelScope

class ReadBookViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Set to true by openBook on both of its paths.
     */
    var isImportBook = false
    val repository = lazy { BookRepository() }


    companion object {
        fun openBook(model: ReadBookViewModel, book: Book) = with(ReadBookState) {
            // Books are compared by bookId; a different book triggers a reset with progress sync
            // and chapter list clearing before any new state is set.
            if (ReadBookState.book?.bookId != book.bookId) {
                resetBook(syncProgress = true, clearChapterList = true)
                ReadBookState.book = book
                val readRecord = ReadBookState.readRecord
                readRecord.bookName = book.bookName
                readRecord.bookId = book.bookId
                // The stored read time for this book name, or 0 when the DAO returns null.
                readRecord.readTime = App.instance.let { app ->
                    val readTime =
                        App.database.readRecordDao.getReadTime(book.bookName)
                    readTime
                } ?: 0
                readDuration = 0

                ReadBookState.startTime = System.currentTimeMillis()
                ReadBookState.durChapterIndex = book.durChapterIndex
                ReadBookState.durChapterPos = book.durChapterPos
                book.origin == "loc_book"
                chapterSize = 0
                curTextChapter = null
                nextTextChapter = null
                prevTextChapter = null
                bookNameLiveData.postValue(book.bookName)
                ImageProvider.clearCache()
                ReadBookState.clearPages()
                synchronized(ReadBookState) {
                    pageCache.clear()
                }
                model.isImportBook = true
                App.instance.run {
                    chapterSize = App.database
                        .chapterDao.getChapterCount(book.bookId)
                }
                // Requested before the branch below, so the message fetch happens whether content
                // comes from the table of contents or from stored chapters.
                model.execute({ model.fetchRpMsg() }, { rpMsgFetchFailure(it) })
                // With no stored chapters or an unprepared state, content comes from
                // fetchRemoteBook; a chapterSize of 0 always takes this branch.
                if (chapterSize == 0 || !ReadBookState.isPrepared) {
                    fetchRemoteBook(model, book)
                } else {
                    // Keeps the index within range, e.g. index 120 with 100 chapters becomes 99;
                    // chapterSize is at least 1 here.
                    ReadBookState.durChapterIndex =
                        ReadBookState.durChapterIndex.coerceAtMost(chapterSize - 1)
                    ReadBookState.loadContent(true)
                }
            } else {
                // Same book: the new Book object replaces the old one, but position and cached
                // chapters change only if the chapter index differs; going from index 5 to 5 keeps
                // the caches even when durChapterPos differs.
                ReadBookState.book = book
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
                    chapterSize = App.database
                        .chapterDao.getChapterCount(book.bookId)
                }
                model.execute({ model.fetchRpMsg() }, { rpMsgFetchFailure(it) })
                if (chapterSize == 0 || !ReadBookState.isPrepared) {
                    fetchRemoteBook(model, book)
                } else if (ReadBookState.nextTextChapter != null) {
                    ReadBookState.readBookActivity?.let {
                        it.upContent(false)
                    }
                } else {
                    ReadBookState.loadContent(true)
                }

            }
        }

        /**
         * Only non-local books fetch a table of contents, with errors passed to loadTocError; for
         * local books this does nothing.
         */
        fun fetchRemoteBook(model: ReadBookViewModel, book: Book) = with(ReadBookState) {
            if (!book.isLocalBook()) {
                model.execute({ model.loadToc(book, null) }, { model.loadTocError(it) })
            }
        }

        /**
         * Cached chapters are dropped and the view refreshed first. Position changes only when
         * chapterIndex differs, so openChapter(3, 200) while already on chapter 3 keeps the old
         * durChapterPos.
         */
        fun openChapter(chapterIndex: Int, chapterPos: Int) {
            ReadBookState.curTextChapter = null
            ReadBookState.nextTextChapter = null
            ReadBookState.prevTextChapter = null
            ReadBookState.readBookActivity?.let {
                it.upContent(false)
            }
            if (chapterIndex != ReadBookState.durChapterIndex) {
                ReadBookState.durChapterIndex = chapterIndex
                ReadBookState.durChapterPos = chapterPos
            }
            ReadBookState.saveProgress(false)
            ReadBookState.loadContent(resetPageOffset = true)
        }
    }

    var currentTitle = ""
    val lazyDelegate = lazy {
        viewModelScope.coroutineContext.toString()
    }

    /**
     * Read-aloud is stopped only when its service reports that it is running.
     */
    override fun onCleared() {
        super.onCleared()
        if (BaseReadAloudService.isRunning) {
            ReadAloudServiceHelper.stopReadAloud(context)
        }
    }
}
