package com.teltavik.read.ui.read

import android.icu.text.BreakIterator
import android.os.Build
import android.text.Selection
import android.text.Spannable
import android.view.View

/**
 * The page's long click: selects the word under the press and shows the text popup over it. Returns
 * false, leaving the long click unhandled, when no text is there.
 */
class WordSelectLongClick(private val activity: ReadBookActivity) : (View) -> Boolean {
    /**
     * Built on the first long click, not with the page.
     */
    private val popup by lazy { ReadBookAction(activity, 1).invoke() as ReadMenuHolder }

    override fun invoke(view: View): Boolean {
        val pageView = activity.binding.pageView
        val textView = pageView.curPage.binding.contentTextView
        val origin = IntArray(2).also(textView::getLocationInWindow)
        val page = IntArray(2).also(pageView::getLocationInWindow)
        // The press is in the page view's coordinates. The text view's offset in the window is
        // taken away: page at 0, text at 40, press at 100 gives x = 60.
        val x = pageView.downX + page[0] - origin[0]
        val y = pageView.downY + page[1] - origin[1]
        val layout = textView.layout ?: return false
        // Only text that shows counts: not below the text, nor below the view's bottom.
        if (y < textView.totalPaddingTop || y > minOf(textView.totalPaddingTop + layout.height, textView.height - textView.totalPaddingBottom)) return false
        val offset = textView.getOffsetForPosition(x, y)
        val text = textView.text.toString()
        // A press after the last line's end is after all the text: no word is there.
        if (offset >= text.length) return false
        // ICU's word breaks (API 24+) split Chinese into words; the older iterator gives runs of script.
        val (start, end) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // following() returns the end of the word that holds the offset, and previous() then
            // returns its start.
            BreakIterator.getWordInstance().run { setText(text); following(offset).let { previous() to it } }
        } else {
            java.text.BreakIterator.getWordInstance().run { setText(text); following(offset).let { previous() to it } }
        }
        val word = text.substring(start, end)
        // A press on spaces alone selects nothing.
        if (word.isBlank()) return false
        activity.postSelectable(true)
        Selection.setSelection(textView.text as Spannable, start, end)
        // The popup is placed at the press in window coordinates, not at the text view's
        // coordinates used above.
        popup.show(word, pageView.downX.toInt() + page[0], pageView.downY.toInt() + page[1])
        return true
    }
}
