package utils

import android.content.Context
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.teltavik.read.App

/** The app's one helper for the application context and its default preferences. */
object AppHelper {
    @JvmStatic
    fun appContext(): Context = App.instance

    @JvmStatic
    fun getPrefString(context: Context, key: String, defValue: String? = null): String? =
        PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue)

    @JvmStatic
    fun getPrefInt(context: Context, key: String, defValue: Int = 0): Int =
        PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defValue)

    @JvmStatic
    fun putPrefInt(context: Context, key: String, value: Int) =
        PreferenceManager.getDefaultSharedPreferences(context).edit { putInt(key, value) }

    @JvmStatic
    fun getPrefBoolean(context: Context, key: String, defValue: Boolean = false): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue)

    @JvmStatic
    fun putPrefBoolean(context: Context, key: String, value: Boolean) =
        PreferenceManager.getDefaultSharedPreferences(context).edit { putBoolean(key, value) }
}
