package com.teltavik.read.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/** A radio button drawn as its label alone (no circle), checked in the accent colour's style. */
class ATERadioNoButton(context: Context, attrs: AttributeSet?) : AppCompatRadioButton(context, attrs) {
    init {
        // A null button drawable draws no circle, so only the label shows.
        buttonDrawable = null
    }
}
