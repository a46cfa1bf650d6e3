package com.teltavik.read.service.help

import com.teltavik.read.data.db.entity.Book

/** The reader's state: the open book. */
object ReadBookState {
    @JvmStatic
    var book: Book? = null
}
