package com.teltavik.read.help

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import utils.AppHelper

/** The reading style. */
object ReadBookConfig {
    /**
     * Null and 0 until upBg runs; nothing else here sets them.
     */
    var bg: Drawable? = null
    /**
     * The same colour bg is filled with, as an ARGB int.
     */
    var bgMeanColor = 0

    /** Text size in sp. */
    var textSize: Int
        get() = AppHelper.getPrefInt(AppHelper.appContext(), "textSize", 20)
        set(value) = AppHelper.putPrefInt(AppHelper.appContext(), "textSize", value)

    /** 0 normal, 1 bold. */
    var textBold: Int
        get() = AppHelper.getPrefInt(AppHelper.appContext(), "textBold", 0)
        set(value) = AppHelper.putPrefInt(AppHelper.appContext(), "textBold", value)

    /** The page animation, in the order of the style dialog's choices: 0 cover, 1 slide, 2 simulation, 3 scroll, 4 none. */
    var pageAnim: Int
        get() = AppHelper.getPrefInt(AppHelper.appContext(), "pageAnim", 0)
        set(value) = AppHelper.putPrefInt(AppHelper.appContext(), "pageAnim", value)

    /** The system typeface, an index of R.array.system_typefaces. */
    var systemTypefacePos: Int
        get() = AppHelper.getPrefInt(AppHelper.appContext(), "systemTypeface", 0)
        set(value) = AppHelper.putPrefInt(AppHelper.appContext(), "systemTypeface", value)

    /** The chosen font file's URI; empty for the system typeface. */
    var textFont: String
        get() = AppHelper.getPrefString(AppHelper.appContext(), "textFont") ?: ""
        set(value) = AppHelper.putPrefString(AppHelper.appContext(), "textFont", value)

    /**
     * Read only; false until the setting is stored.
     */
    val hideNavigationBar: Boolean
        get() = AppHelper.getPrefBoolean(AppHelper.appContext(), "hideNavigationBar", false)

    /** Sets the reading page background for the current day or night theme. */
    fun upBg() {
        // The hex literals exceed Int's range and are Longs. toInt keeps the bit pattern, giving
        // the negative Int Android uses for an opaque colour.
        bgMeanColor = if (ChineseConverterHelper.isNightTheme) 0xFF1E1E1E.toInt() else 0xFFF5EDD8.toInt()
        bg = ColorDrawable(bgMeanColor)
    }
}
