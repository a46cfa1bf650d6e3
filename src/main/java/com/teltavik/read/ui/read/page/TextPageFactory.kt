package com.teltavik.read.ui.read.page

import com.ixdzs.tw.R
import com.teltavik.read.data.read.TextPage
import com.teltavik.read.service.help.ReadBookState
import utils.AppHelper

/** The pages around the reading place, and turning from one to the next. */
class TextPageFactory {

    fun currentPage(): TextPage = ReadBookState.curTextChapter?.page(ReadBookState.durPageIndex) ?: messagePage()

    fun nextPage(): TextPage {
        val chapter = ReadBookState.curTextChapter ?: return messagePage()
        // After the chapter's last page comes the next chapter's first page, or a message page if
        // that chapter is not loaded.
        return chapter.page(ReadBookState.durPageIndex + 1) ?: ReadBookState.nextTextChapter?.page(0) ?: messagePage()
    }

    fun prevPage(): TextPage {
        val chapter = ReadBookState.curTextChapter ?: return messagePage()
        return chapter.page(ReadBookState.durPageIndex - 1)
            ?: ReadBookState.prevTextChapter?.let { it.page(it.pageSize - 1) } ?: messagePage()
    }

    /** Moves to the next page, into the next chapter after the last one; false at the book's end. */
    fun moveToNext(): Boolean {
        val chapter = ReadBookState.curTextChapter ?: return false
        val index = ReadBookState.durPageIndex
        if (index < chapter.pageSize - 1) {
            // Progress is moved by the read length at the page's start, not by setting the page
            // index here.
            ReadBookState.durChapterPos = chapter.getReadLength(index + 1)
            ReadBookState.saveProgress(true)
            return true
        }
        // On the last page, the chapter move decides, and it returns false at the book's end.
        return ReadBookState.moveToNextChapter()
    }

    /** Moves to the previous page, into the previous chapter before the first one; false at the book's start. */
    fun moveToPrev(): Boolean {
        val chapter = ReadBookState.curTextChapter ?: return false
        val index = ReadBookState.durPageIndex
        if (index > 0) {
            ReadBookState.durChapterPos = chapter.getReadLength(index - 1)
            ReadBookState.saveProgress(true)
            return true
        }
        return ReadBookState.moveToPrevChapter()
    }

    /** A page showing the reader's message, or that the chapter is loading. */
    private fun messagePage(): TextPage =
        TextPage(0, ReadBookState.msg ?: AppHelper.appContext().getString(R.string.loading), ReadBookState.book?.bookName ?: "", 0, ReadBookState.durChapterIndex)
}
