package com.teltavik.read.ui.read.config

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ixdzs.tw.R
import com.teltavik.read.ui.UiCallback

/** The style dialog's text weight choice; a tap offers the weights (UiCallback 7). */
class TextFontWeightConverter(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    /**
     * The style dialog sets this to post its config change.
     */
    var onChanged: (() -> Unit)? = null

    init {
        setOnClickListener { UiCallback(7, this).invoke(it) }
    }

    /** Shows the chosen [type], an index of R.array.text_font_weight. */
    fun upUi(type: Int) {
        // An index outside the array shows no text instead of throwing.
        text = context.resources.getStringArray(R.array.text_font_weight).getOrNull(type)
    }
}
