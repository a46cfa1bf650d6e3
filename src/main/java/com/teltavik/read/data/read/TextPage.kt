package com.teltavik.read.data.read

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan

/** One page of a laid-out chapter: its lines joined by line breaks, [height] the pixels they take. */
class TextPage(
    val index: Int,
    text: String,
    val title: String,
    val height: Int,
    val chapterIndex: Int,
) {
    var pageSize = 0
    val text = SpannableString(text)
    /**
     * One span object per page, so removeSpan clears the old mark before a new one is set.
     */
    private val aloudSpan = BackgroundColorSpan(Color.argb(0x40, 0xFF, 0xA0, 0x00))

    /** Marks the line being read aloud, from [pos] (a position in this page) to the end of its line. */
    fun upPageAloudSpan(pos: Int) {
        removePageAloudSpan()
        // Out of range, the old mark is only removed.
        if (pos !in text.indices) return
        // Without a later line break, the mark runs to the page's end.
        val end = text.indexOf('\n', pos).takeIf { it >= 0 } ?: text.length
        text.setSpan(aloudSpan, pos, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun removePageAloudSpan() {
        text.removeSpan(aloudSpan)
    }
}
