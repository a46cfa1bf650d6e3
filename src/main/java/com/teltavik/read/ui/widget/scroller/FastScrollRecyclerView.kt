package com.teltavik.read.ui.widget.scroller

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** A list that shows its fast-scroll thumb (here the platform's scroll bar). */
class FastScrollRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    init {
        // Set after the layout attributes are read, so the scroll bar is on whatever the XML says.
        isVerticalScrollBarEnabled = true
    }
}
