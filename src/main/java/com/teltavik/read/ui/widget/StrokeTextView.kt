package com.teltavik.read.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text button of the reader's panels. */
class StrokeTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
