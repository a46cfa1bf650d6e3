/*
 * Shows a book cover loaded by Glide and center-cropped. The default cover is the placeholder
 * while loading and the fallback on error.
 */
package com.teltavik.read.ui.widget.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.ixdzs.tw.R

/** A book cover; the default cover shows until (or unless) the image loads. */
class CoverImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    init {
        scaleType = ScaleType.CENTER_CROP
    }

    companion object {
        const val INIT_FLAG = false
    }

    fun load(url: String?, name: String?, author: String?) {
        // The title doubles as the cover's accessibility description.
        contentDescription = name
        Glide.with(this).load(url).placeholder(R.drawable.image_cover_default).error(R.drawable.image_cover_default).into(this)
    }
}
