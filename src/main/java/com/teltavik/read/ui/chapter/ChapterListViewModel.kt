package com.teltavik.read.ui.chapter

import android.app.Application
import com.teltavik.read.base.BaseViewModel
import com.teltavik.read.data.db.entity.Book

/** The book whose catalogue and bookmarks the chapter list shows, and its two pages. */
class ChapterListViewModel(application: Application) : BaseViewModel(application) {
    var bookId = ""
    var book: Book? = null
    var chapterListFragment: ChapterListFragment? = null
    var bookmarkFragment: BookmarkFragment? = null
}
