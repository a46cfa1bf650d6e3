/*
 * Builds an app bar that holds one full-width MaterialToolbar. The toolbar's title comes from the
 * layout's android:title attribute, and code can replace it later through setTitle.
 */
package com.teltavik.read.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar

/** The screen's title bar: a toolbar showing the android:title of the layout. */
class TitleBar(context: Context, attrs: AttributeSet?) : AppBarLayout(context, attrs) {
    val toolbar = MaterialToolbar(context)

    init {
        addView(toolbar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Index 0 matches the single attribute requested, and the typed array is recycled right
        // after it is read.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.title)).run {
            toolbar.title = getText(0)
            recycle()
        }
    }

    fun setTitle(title: CharSequence?) {
        toolbar.title = title
    }
}
