package com.teltavik.read.data.read

/** A chapter laid out into pages; positions are character positions in the chapter's text. */
class TextChapter(
    val position: Int,
    val title: String,
    val pages: List<TextPage>,
) {
    val pageSize: Int get() = pages.size

    fun page(index: Int): TextPage? = pages.getOrNull(index)

    /** The number of characters on the pages before [pageIndex]. */
    fun getReadLength(pageIndex: Int): Int = pages.take(pageIndex).sumOf { it.text.length }

    /** The page that holds the character at [charIndex]. */
    fun getPageIndexByCharIndex(charIndex: Int): Int {
        var length = 0
        pages.forEach {
            length += it.text.length
            // Returns the page's own index. With pages of 100 and 80 characters, charIndex 100
            // falls on the second page.
            if (length > charIndex) return it.index
        }
        // Past the end this gives the last page; an empty chapter gives 0.
        return (pageSize - 1).coerceAtLeast(0)
    }
}
