package utils

import android.content.Context
import android.view.View
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixdzs.tw.R
import com.teltavik.read.App
import com.teltavik.read.ui.info.BookInfoActivity

/** The app's one helper for the application context, its default preferences and common screen steps. */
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

    @JvmStatic
    fun putPrefString(context: Context, key: String, value: String?) =
        PreferenceManager.getDefaultSharedPreferences(context).edit { putString(key, value) }

    /** Opens the details of a book. */
    @JvmStatic
    fun openBookInfo(context: Context, bookId: String) =
        AppUtils.startActivity(context, BookInfoActivity::class.java, arrayOf("bookId" to bookId))

    /** Keeps the row's view binding, made by factory, with the holder. */
    @JvmStatic
    fun <VB : ViewBinding> bindFactory(holder: BaseViewHolder, factory: (View) -> VB): BaseViewHolder {
        holder.itemView.setTag(R.id.view_binding_tag, factory(holder.itemView))
        return holder
    }

    /** The view binding bindFactory kept with the holder. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> binding(holder: BaseViewHolder): VB = holder.itemView.getTag(R.id.view_binding_tag) as VB
}

fun Context.putPrefInt(key: String, value: Int) = AppHelper.putPrefInt(this, key, value)

/** What redraws the open book's pages. */
fun readController() = com.teltavik.read.service.help.ReadBookState

fun Context.putPrefBoolean(key: String, value: Boolean) = AppHelper.putPrefBoolean(this, key, value)
