package com.teltavik.read.ui.main.bookshelf

import com.teltavik.read.data.db.entity.Book

/**
 * Book orders: 1 and 4 by name, 2 and 5 by latest catalogue update first, 3, 6 and 7 by latest
 * read first.
 */
class BookComparator(private val kind: Int) : Comparator<Book> {
    override fun compare(a: Book, b: Book): Int = when (kind) {
        1, 4 -> a.bookName.compareTo(b.bookName)
        // Empty or unparsable dates count as 0, so those books sort last.
        2, 5 -> (b.lastUpdateChapterDate.toLongOrNull() ?: 0L).compareTo(a.lastUpdateChapterDate.toLongOrNull() ?: 0L)
        else -> b.durChapterTime.compareTo(a.durChapterTime)
    }
}
