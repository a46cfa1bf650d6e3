package com.teltavik.read.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view for long, scrolled text. */
class InertiaScrollTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
