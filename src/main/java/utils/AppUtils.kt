/*
 * Starts screens and reads theme colours. startActivity builds its Intent through createIntent,
 * which copies typed extras and adds a new-task flag when the context is not an activity. The
 * colour getters read the preferences file that ThemeEditor names, and decorateDialog tints a
 * dialog's buttons with the accent colour from that file.
 */
package utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.appcompat.app.AlertDialog
import theme.ThemeEditor
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.io.Serializable

/** Screen helpers: view models and starting activities. */
object AppUtils {
    /**
     * Returns the owner's existing instance of cls from its ViewModelStore, creating one on the
     * first request, so repeated calls share state.
     */
    @JvmStatic
    fun <VM : ViewModel> getViewModel(owner: ViewModelStoreOwner, cls: Class<VM>): VM = ViewModelProvider(owner)[cls]

    @JvmStatic
    @JvmOverloads
    fun createIntent(context: Context, cls: Class<*>, extras: Array<out Pair<String, Any?>> = emptyArray()): Intent =
        Intent(context, cls).apply {
            for ((key, value) in extras) {
                // String is matched before Serializable, so it goes in as a string extra that
                // getStringExtra can read. Int, Long and Boolean keep their own typed overloads in
                // the same way. A null value adds no extra, and any other type throws.
                when (value) {
                    null -> Unit
                    is String -> putExtra(key, value)
                    is Int -> putExtra(key, value)
                    is Long -> putExtra(key, value)
                    is Boolean -> putExtra(key, value)
                    is Serializable -> putExtra(key, value)
                    else -> throw IllegalArgumentException("extra $key: ${value.javaClass}")
                }
            }
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from an application or
            // service context.
            if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

    @JvmStatic
    @JvmOverloads
    fun startActivity(context: Context, cls: Class<*>, extras: Array<out Pair<String, Any?>> = emptyArray()) {
        context.startActivity(createIntent(context, cls, extras))
    }

    /** The page background colour that App.applyTheme stored. */
    @JvmStatic
    fun getBackgroundColor(context: Context): Int =
        context.getSharedPreferences(ThemeEditor.PREFS_NAME, Context.MODE_PRIVATE).getInt("backgroundColor", Color.WHITE)

    /** Shows the dialog's buttons in the accent colour. */
    @JvmStatic
    fun decorateDialog(dialog: AlertDialog) {
        val accent = dialog.context.getThemeColor()
        for (which in intArrayOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL)) {
            // getButton gives null for a button the dialog has not created, so buttons are tinted
            // only if this runs after show.
            dialog.getButton(which)?.setTextColor(accent)
        }
    }

    /** The accent colour that App.applyTheme stored. */
    @JvmStatic
    fun getAccentColor(context: Context): Int = context.getThemeColor()

    /** Primary text colour: dark text when dark is true (for a light background), else light text. */
    @JvmStatic
    fun getPrimaryTextColor(context: Context, dark: Boolean): Int = if (dark) context.getColor(androidx.appcompat.R.color.primary_text_default_material_light) else Color.WHITE
}
