package utils

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.util.Preconditions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.ixdzs.tw.R
import com.teltavik.read.App
import com.teltavik.read.ui.info.BookInfoActivity
import java.lang.reflect.Field

/** The app's one helper for the application context, its default preferences and common screen steps. */
object AppHelper {
    @JvmStatic
    fun appContext(): Context = App.instance

    /**
     * All these helpers use the default shared preferences, not the "theme" file that ThemeEditor
     * writes.
     */
    @JvmStatic
    fun getPrefString(context: Context, key: String, defValue: String? = null): String? =
        PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue)

    @JvmStatic
    fun getPrefInt(context: Context, key: String, defValue: Int = 0): Int =
        PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defValue)

    /**
     * edit {} applies in the background by default, because its commit argument is false.
     */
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
        // Stored under view_binding_tag. binding() reads it back with an unchecked cast, so both
        // calls must use the same VB type.
        holder.itemView.setTag(R.id.view_binding_tag, factory(holder.itemView))
        return holder
    }

    // The SafeParcel reader (Play services' SafeParcelReader), under each name the parcel creators call it by.
    @JvmStatic fun readObjectEnd(parcel: Parcel): Int = SafeParcelReader.validateObjectHeader(parcel)
    /**
     * This and readObjectEnd both return the object's end position, which ensureAtEnd needs.
     */
    @JvmStatic fun validateObjectHeader(parcel: Parcel): Int = SafeParcelReader.validateObjectHeader(parcel)
    @JvmStatic fun ensureAtEnd(parcel: Parcel, end: Int) = SafeParcelReader.ensureAtEnd(parcel, end)
    @JvmStatic fun skipField(parcel: Parcel, header: Int) = SafeParcelReader.skipUnknownField(parcel, header)
    @JvmStatic fun skipUnknownField(parcel: Parcel, header: Int) = SafeParcelReader.skipUnknownField(parcel, header)
    @JvmStatic fun readSize(parcel: Parcel, header: Int): Int = SafeParcelReader.readSize(parcel, header)
    @JvmStatic fun readFieldSize(parcel: Parcel, header: Int): Int = SafeParcelReader.readSize(parcel, header)
    /**
     * Same as checkFieldSize.
     */
    @JvmStatic fun ensureSize(parcel: Parcel, header: Int, size: Int) = checkFieldSize(parcel, header, size)

    /** Reads a field's size and fails unless it is [size] bytes. */
    @JvmStatic
    fun checkFieldSize(parcel: Parcel, header: Int, size: Int) {
        val actual = SafeParcelReader.readSize(parcel, header)
        // A mismatch means the field is not the type being read. Reading on would take the
        // following bytes out of step.
        if (actual != size) {
            throw SafeParcelReader.ParseException("Expected size $size got $actual (0x${Integer.toHexString(actual)})", parcel)
        }
    }

    @JvmStatic fun readInt(parcel: Parcel, header: Int): Int = SafeParcelReader.readInt(parcel, header)
    @JvmStatic fun readLong(parcel: Parcel, header: Int): Long = SafeParcelReader.readLong(parcel, header)
    @JvmStatic fun readLongObject(parcel: Parcel, header: Int): Long? = SafeParcelReader.readLongObject(parcel, header)
    @JvmStatic fun readBoolean(parcel: Parcel, header: Int): Boolean = SafeParcelReader.readBoolean(parcel, header)
    @JvmStatic fun readFloat(parcel: Parcel, header: Int): Float = SafeParcelReader.readFloat(parcel, header)
    @JvmStatic fun readString(parcel: Parcel, header: Int): String? = SafeParcelReader.createString(parcel, header)
    @JvmStatic fun createString(parcel: Parcel, header: Int): String? = SafeParcelReader.createString(parcel, header)
    @JvmStatic fun readBinder(parcel: Parcel, header: Int): IBinder? = SafeParcelReader.readIBinder(parcel, header)
    @JvmStatic fun readIBinder(parcel: Parcel, header: Int): IBinder? = SafeParcelReader.readIBinder(parcel, header)
    @JvmStatic fun readBundle(parcel: Parcel, header: Int): Bundle? = SafeParcelReader.createBundle(parcel, header)
    @JvmStatic fun createBundle(parcel: Parcel, header: Int): Bundle? = SafeParcelReader.createBundle(parcel, header)
    @JvmStatic fun readIntArray(parcel: Parcel, header: Int): IntArray? = SafeParcelReader.createIntArray(parcel, header)
    @JvmStatic fun createIntArray(parcel: Parcel, header: Int): IntArray? = SafeParcelReader.createIntArray(parcel, header)
    /**
     * Reads strings only. Lists of other types go through readTypedList.
     */
    @JvmStatic fun readList(parcel: Parcel, header: Int): ArrayList<String>? = SafeParcelReader.createStringList(parcel, header)
    @JvmStatic fun readStringList(parcel: Parcel, header: Int): ArrayList<String>? = SafeParcelReader.createStringList(parcel, header)
    @JvmStatic fun createStringList(parcel: Parcel, header: Int): ArrayList<String>? = SafeParcelReader.createStringList(parcel, header)
    @JvmStatic fun <T : Parcelable> readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? =
        SafeParcelReader.createParcelable(parcel, header, creator)
    @JvmStatic fun <T : Parcelable> createParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? =
        SafeParcelReader.createParcelable(parcel, header, creator)
    @JvmStatic fun <T> readTypedList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? =
        SafeParcelReader.createTypedList(parcel, header, creator)
    @JvmStatic fun <T> createTypedList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? =
        SafeParcelReader.createTypedList(parcel, header, creator)
    @JvmStatic fun <T> readTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? =
        SafeParcelReader.createTypedArray(parcel, header, creator)
    @JvmStatic fun <T> createTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? =
        SafeParcelReader.createTypedArray(parcel, header, creator)

    /** Builds a library object through a constructor the library keeps to itself, chosen by its arguments. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> newHidden(type: Class<T>, vararg args: Any?): T {
        // first throws when no constructor fits. If several fit, the first one listed wins, and
        // getDeclaredConstructors gives no fixed order.
        val constructor = type.declaredConstructors.first { fits(it.parameterTypes, args) }
        // Needed because the chosen constructor may not be public.
        constructor.isAccessible = true
        // An exception thrown by the constructor arrives wrapped in InvocationTargetException.
        // Unlike callHidden, nothing here rewraps it.
        return constructor.newInstance(*args) as T
    }

    /** Calls a method that a library keeps to itself, chosen by its name and arguments; [target] is null for a static one. */
    @JvmStatic
    fun callHidden(type: Class<*>, target: Any?, name: String, vararg args: Any?): Any? {
        // Only methods declared on type itself are searched; inherited ones are not. As above,
        // first throws when none fits.
        val method = type.declaredMethods.first { it.name == name && fits(it.parameterTypes, args) }
        method.isAccessible = true
        try {
            return method.invoke(target, *args)
        } catch (e: ReflectiveOperationException) {
            // Any reflection failure leaves as IllegalStateException. This includes an exception
            // the method threw, which arrives as InvocationTargetException.
            throw IllegalStateException(e)
        }
    }

    /** Whether the arguments can be passed to parameters of these types (null to any object, a box to its primitive). */
    private fun fits(types: Array<Class<*>>, args: Array<out Any?>): Boolean =
        types.size == args.size && types.indices.all { i ->
            args[i]?.let { types[i].kotlin.javaObjectType.isInstance(it) } ?: !types[i].isPrimitive
        }

    /** A field that a library keeps to itself. */
    @JvmStatic
    fun hiddenField(type: Class<*>, name: String): Field = type.getDeclaredField(name).apply { isAccessible = true }

    /** The value of a field that a library keeps to itself; [target] is null for a static one. */
    @JvmStatic
    fun hidden(type: Class<*>, target: Any?, name: String): Any? = hiddenField(type, name).get(target)

    /** Gives [value] back, or throws a NullPointerException with [message] when it is null (Glide's check). */
    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T = Preconditions.checkNotNull(value, message)

    /** The view binding bindFactory kept with the holder. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> binding(holder: BaseViewHolder): VB = holder.itemView.getTag(R.id.view_binding_tag) as VB
}

/**
 * Extension form of AppHelper.putPrefInt, writing to the same default preferences.
 */
fun Context.putPrefInt(key: String, value: Int) = AppHelper.putPrefInt(this, key, value)

/** What redraws the open book's pages. */
fun readController() = com.teltavik.read.service.help.ReadBookState

fun Context.putPrefBoolean(key: String, value: Boolean) = AppHelper.putPrefBoolean(this, key, value)
