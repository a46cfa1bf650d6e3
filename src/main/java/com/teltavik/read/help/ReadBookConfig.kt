package com.teltavik.read.help

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

/** The reading style. */
object ReadBookConfig {
    var bg: Drawable? = null
    var bgMeanColor = 0

    /** Sets the reading page background for the current day or night theme. */
    fun upBg() {
        bgMeanColor = if (ChineseConverterHelper.isNightTheme) 0xFF1E1E1E.toInt() else 0xFFF5EDD8.toInt()
        bg = ColorDrawable(bgMeanColor)
    }
}
