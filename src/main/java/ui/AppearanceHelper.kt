package ui

import android.content.Context
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import java.util.Locale
import utils.AppHelper

/** Colour and locale helpers. */
object AppearanceHelper {
    /**
     * Relative luminance runs from 0 (black) to 1 (white). A value of 0.5 and above counts as
     * light.
     */
    @JvmStatic
    fun isLightColor(color: Int): Boolean = ColorUtils.calculateLuminance(color) >= 0.5

    /** The colour with its alpha set to fully opaque. */
    @JvmStatic
    fun opaque(color: Int): Int = color or Color.BLACK

    /** The language the user chose: chineseConverterType 2 is traditional Chinese, else simplified. */
    @JvmStatic
    fun getAppLocale(context: Context): Locale =
        if (AppHelper.getPrefInt(context, "chineseConverterType", 1) == 2) Locale.TRADITIONAL_CHINESE else Locale.SIMPLIFIED_CHINESE

    @JvmStatic
    @Suppress("DEPRECATION")
    fun applyLocale(context: Context) {
        val resources = context.resources
        val configuration = resources.configuration
        val locale = getAppLocale(context)
        // Also sets the JVM default, so code using Locale.getDefault() follows the chosen
        // language.
        Locale.setDefault(locale)
        configuration.setLocale(locale)
        // Deprecated, but it changes these resources in place, and later lookups through this
        // context use them.
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
