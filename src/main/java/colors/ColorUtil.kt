package colors

import android.graphics.Color

/** Colour arithmetic for the theme tinting. */
object ColorUtil {
    /** A colour is light when its perceived darkness is under 0.4, e.g. white or yellow. */
    @JvmStatic
    fun isColorLight(color: Int): Boolean =
        1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255 < 0.4

    /** Scales the colour's brightness by [by] (1.1 lighter, 0.9 darker), keeping its alpha. */
    @JvmStatic
    fun shiftColor(by: Float, color: Int): Int {
        // Only the value component is scaled, e.g. 0.5 by 0.9 gives 0.45.
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        // HSVToColor returns an opaque colour, so the input's alpha is put back on the next line.
        hsv[2] = hsv[2] * by
        return (color and 0xFF000000.toInt()) or (Color.HSVToColor(hsv) and 0x00FFFFFF)
    }
}
