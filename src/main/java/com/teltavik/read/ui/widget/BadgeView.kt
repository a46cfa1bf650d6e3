package com.teltavik.read.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A small count shown over a view. */
class BadgeView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
