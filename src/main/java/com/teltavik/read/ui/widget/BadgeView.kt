package com.teltavik.read.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A small count shown over a view; hidden when the count is 0. */
class BadgeView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    fun setBadgeCount(count: Int) {
        text = count.toString()
        // Zero and negative counts hide the badge. The text is still set, so it is current when
        // shown.
        visibility = if (count > 0) VISIBLE else GONE
    }
}
