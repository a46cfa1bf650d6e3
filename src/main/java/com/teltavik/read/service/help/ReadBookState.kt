package com.teltavik.read.service.help

import com.teltavik.read.data.db.entity.Book

/** The reader's state: the open book, its place and the message shown on the page. */
object ReadBookState {
    @JvmStatic
    var book: Book? = null
    var chapterSize = 0
    var durChapterIndex = 0
    var msg: String? = null

    /** Shows a message on the reader's page. */
    fun upMsg(msg: String?) {
        this.msg = msg
    }
}
