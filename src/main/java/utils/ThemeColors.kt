package utils

import android.content.Context
import android.graphics.Color
import theme.ThemeEditor

/** The accent colour that App.applyTheme stored. */
fun Context.getThemeColor(): Int =
    getSharedPreferences(ThemeEditor.PREFS_NAME, Context.MODE_PRIVATE).getInt("accent_color", Color.parseColor("#FF8F00"))
