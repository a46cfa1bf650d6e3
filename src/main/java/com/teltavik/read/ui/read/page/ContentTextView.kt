package com.teltavik.read.ui.read.page

import android.content.Context
import android.text.Selection
import android.text.Spannable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The text of one page; its size is the size chapters are laid out to. */
class ContentTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    /** Turns text selection on or off; off also ends the selection. */
    fun setSelectAble(selectAble: Boolean) {
        // The selection is removed first; switching selectable off alone does not clear it.
        if (!selectAble) (text as? Spannable)?.let(Selection::removeSelection)
        setTextIsSelectable(selectAble)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // This finds the nearest PageView above and gives it the text area without padding: 1080
        // wide with 48 on each side gives 984. With no PageView, nothing happens.
        generateSequence(parent) { it.parent }.filterIsInstance<PageView>().firstOrNull()
            ?.onTextSizeChanged(w - paddingLeft - paddingRight, h - paddingTop - paddingBottom)
    }
}
