package com.teltavik.read.help

import com.teltavik.read.data.db.entity.Book

/**
 * Passes books to the reader through IntentDataHolder.
 */
object ReadBookHelper {
    /** Hands the book to the reader: stores it in IntentDataHolder under a new key, which the intent carries. */
    fun getKey(book: Book): String {
        // The nanosecond clock as a decimal string. The entry stays in IntentDataHolder until the
        // reading side removes it.
        val key = System.nanoTime().toString()
        IntentDataHolder.data[key] = book
        return key
    }
}
