package theme

import android.content.Context
import android.content.SharedPreferences

/** Edits the stored theme colours; nothing is saved until apply(). */
class ThemeEditor(context: Context) {
    /**
     * There is one editor per ThemeEditor, so puts collect until apply() writes them together.
     */
    val editor: SharedPreferences.Editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()

    fun primaryColor(color: Int): ThemeEditor {
        editor.putInt("primary_color", color)
        return this
    }

    fun apply() {
        // Writes to disk in the background. Reads made right after already see the new values in
        // memory.
        editor.apply()
    }

    companion object {
        const val PREFS_NAME = "theme"
    }
}
