/*
 * An AppCompat image view fixed at CENTER_CROP scaling, so the picture fills its bounds and any
 * overflow is cropped.
 */
package com.teltavik.read.ui.widget.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CircleImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    init {
        scaleType = SCALE_TYPE
    }

    companion object {
        @JvmField
        val SCALE_TYPE = ScaleType.CENTER_CROP
    }
}
