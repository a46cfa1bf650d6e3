package com.teltavik.read.help

import android.content.res.Configuration
import util.AppConstants
import utils.AppHelper

/** App-wide display settings. themeMode: "1" day, "2" night, "3" e-ink, anything else follows the system. */
object ChineseConverterHelper {
    /**
     * Set from outside; isNightTheme never reads it, and themeMode "3" alone does not change it.
     */
    @JvmStatic
    var isEInkTheme = false

    /** True while texts are shown converted to traditional Chinese. */
    @JvmStatic
    fun isEnabled(): Boolean = AppConstants.CHINESE_CONVERTER

    /** Shows texts in traditional (chineseConverterType 2) or simplified (1) Chinese. */
    @JvmStatic
    fun setEnabled(enabled: Boolean) = AppHelper.putPrefInt(AppHelper.appContext(), "chineseConverterType", if (enabled) 2 else 1)

    /**
     * Unset or unknown themeMode follows the system. For example, uiMode 0x21 masked with 0x30
     * gives 0x20, which is UI_MODE_NIGHT_YES, so this is true.
     */
    @JvmStatic
    val isNightTheme: Boolean
        get() = when (AppHelper.getPrefString(AppHelper.appContext(), "themeMode")) {
            "1", "3" -> false
            "2" -> true
            else -> AppHelper.appContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        }
}
