/*
 * Collects static helpers under an abstract base class, whose abstract sizing, margin and swipe
 * hooks and two client-building overloads are left to subclasses. The largest group writes
 * length-prefixed parcel fields: each writer calls writeHeaderStart, writes its payload, then
 * passes the returned position to writeHeaderEnd, which back-patches the byte count; a null value
 * writes no header at all. A second group tints widgets and drawables from one color through
 * state-based ColorStateLists, with tintView dispatching by widget type into tintSwitchDrawable,
 * createTintList and tintDrawable. The rest convert between org.json, JsonReader/JsonWriter and
 * Bundle, parse ISO-8601 durations through parseLongClamped, pack durations into tagged longs, and
 * supply small range, array and preference helpers. The class declares no backing fields, so no
 * state is kept between calls.
 */
package app.util

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.preference.PreferenceManager
import android.util.JsonReader
import android.util.JsonToken
import android.util.JsonWriter
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SwitchCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment

import app.adlog.AdLog as Logger
import colors.ColorUtil
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.internal.ConnectionCallbacks as ConnectionHandler
import com.google.android.gms.common.internal.ClientSettings as BuildSettings
import utils.AppHelper
import app.wrapper.DefaultWrapper

import com.google.android.gms.internal.ads.ei0
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixdzs.tw.R
import com.teltavik.read.App

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.StringWriter
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

import kotlin.math.max
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

abstract class SafeParcelWriter {

    /**
     * Bridges the public GoogleApiClient callback type to the internal ConnectionCallbacks type by
     * casting, then delegates to the overload below. A null callback stays null through the
     * nullable cast. A non-null object that does not also implement the internal interface makes
     * the cast throw ClassCastException before any client is built.
     */
    open fun buildClient(context: Context, looper: Looper, settings: BuildSettings?, options: Any?, callbacks: GoogleApiClient.ConnectionCallbacks?, listener: GoogleApiClient.OnConnectionFailedListener?): Api.Client {
        val api = callbacks as ConnectionHandler?
        return buildClient(context, looper, settings, options, api, listener)
    }

    /**
     * Default body for the internal-callback overload. The public overload always ends here, so a
     * subclass has to override at least this overload, or calls to either one throw
     * UnsupportedOperationException.
     */
    open fun buildClient(context: Context, looper: Looper, settings: BuildSettings?, options: Any?, callbacks: ConnectionHandler?, listener: GoogleApiClient.OnConnectionFailedListener?): Api.Client {
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    /**
     * Subclasses supply the sizes, margins, gravity and swipe/dismiss decisions declared from here
     * down. Nothing in this class calls these methods, so their meaning and units come entirely
     * from the implementations and their callers.
     */
    abstract fun getDefaultWidth(): Int
    abstract fun getDefaultHeight(): Int
    abstract fun getMinimumSize(): Int
    abstract fun getScrollAxes(view: View): Int
    abstract fun getScrollFlags(layout: CoordinatorLayout): Int
    abstract fun getMaximumSize(): Int
    abstract fun isDismissableAt(f: Float): Boolean
    abstract fun canSwipeView(view: View): Boolean
    abstract fun isSwipeGesture(x: Float, y: Float): Boolean
    abstract fun shouldDismissView(view: View, f: Float): Boolean
    abstract fun setMarginStart(params: ViewGroup.MarginLayoutParams, value: Int)
    abstract fun setMarginsPair(params: ViewGroup.MarginLayoutParams, start: Int, end: Int)
    abstract fun getMarginStart(params: ViewGroup.MarginLayoutParams): Int
    abstract fun getDimensionForValue(value: Int): Float
    abstract fun getMarginEnd(params: ViewGroup.MarginLayoutParams): Int
    abstract fun getDefaultGravity(): Int

    companion object {

        /**
         * Reads from the default SharedPreferences of the fragment's context and returns 0 when
         * the key is absent. requireContext throws IllegalStateException if the fragment is not
         * attached. putPreferenceInt writes the same store under the same key.
         */
        fun getPreferenceInt(fragment: Fragment, s: String): Int {
            val prefs = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())
            return prefs.getInt(s, 0)
        }

        /**
         * Treats a char as blank when either test accepts it. Character.isWhitespace rejects
         * no-break spaces such as U+00A0, but isSpaceChar accepts them, so those count as
         * whitespace here too.
         */
        fun isWhitespaceChar(c: Char): Boolean =
            Character.isWhitespace(c) || Character.isSpaceChar(c)

        /**
         * Thin wrapper over Kotlin's iterator builder. The block runs lazily: it starts on the
         * first hasNext or next call and suspends at each yield, so elements are produced only as
         * the caller consumes them.
         */
        fun <T> createSerializerDescriptor(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> =
            iterator(block)

        /**
         * Builds a four-state tint for a switch track or thumb. The accent color (brightened in
         * dark mode, and made half-transparent for a material track) is used when activated or
         * checked; theme colors picked by thumb/dark are used when disabled or idle. It returns a
         * new wrapped drawable, so callers must assign the result back to the view.
         */
        fun tintSwitchDrawable(
            context: Context,
            drawable: Drawable,
            color: Int,
            thumb: Boolean,
            material: Boolean,
            dark: Boolean
        ): Drawable {
            var baseColor = color

            // Dark themes get an accent 10% brighter in HSV value, e.g. a value of 0.5 becomes
            // 0.55. Color.HSVToColor returns a fully opaque color, so the original alpha is saved
            // first and put back by the two masking steps below.
            if (dark) {
                val alpha = Color.alpha(baseColor)
                val hsv = FloatArray(3)
                Color.colorToHSV(baseColor, hsv)
                hsv[2] *= 1.1f // value component
                baseColor = Color.HSVToColor(hsv)
                baseColor = baseColor and 0x00FFFFFF // Lose the alpha
                baseColor = baseColor or (alpha shl 24) // Restore the alpha
            }

            // Only a material track is faded. For an opaque accent, 255 × 0.5 = 127.5, which the
            // companion's Float.roundToInt rounds to 128; the thumb and non-material drawables
            // keep the full alpha.
            val alphaFraction = if (material && !thumb) 0.5f else 1f
            val alpha = Color.alpha(baseColor).times(alphaFraction).roundToInt()
            val red = Color.red(baseColor)
            val green = Color.green(baseColor)
            val blue = Color.blue(baseColor)
            val colorSpec = Color.argb(alpha, red, green, blue)

            val disabled: Int
            var normal: Int

            if (thumb) {
                disabled = ContextCompat.getColor(context, if (dark) R.color.ate_switch_thumb_disabled_dark else R.color.ate_switch_thumb_disabled_light)
                normal = ContextCompat.getColor(context, if (dark) R.color.ate_switch_thumb_normal_dark else R.color.ate_switch_thumb_normal_light)
            } else {
                disabled = ContextCompat.getColor(context, if (dark) R.color.ate_switch_track_disabled_dark else R.color.ate_switch_track_disabled_light)
                normal = ContextCompat.getColor(context, if (dark) R.color.ate_switch_track_normal_dark else R.color.ate_switch_track_normal_light)
            }

            // Outside material mode the idle color is forced fully opaque by replacing its top
            // byte with 0xFF, whatever alpha the resource had.
            if (!material) {
                normal = (normal and 0x00FFFFFF) or (255 shl 24)
            }

            // ColorStateList uses the first spec that matches, so the disabled row has to come
            // first. An enabled switch that is neither activated nor checked gets the idle color,
            // and activated or checked gets the accent. Rows and the colors below are matched by
            // index.
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_activated, -android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_enabled, android.R.attr.state_activated),
                intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked)
            )
            val colors = intArrayOf(disabled, normal, colorSpec, colorSpec)
            // mutate() is called before wrapping so that changing this drawable's tint does not
            // also change other drawables that share its constant state.
            val d = DrawableCompat.wrap(drawable.mutate())
            DrawableCompat.setTintList(d, ColorStateList(states, colors))
            return d
        }

        /**
         * Parses a signed decimal long but skips parsing very long digit strings. When more than
         * 16 characters follow the sign, it counts the digits left after leading zeros. If every
         * character is a digit and more than 16 significant digits remain, it returns
         * Long.MIN_VALUE for a leading '-' and Long.MAX_VALUE otherwise. Example: "-000" followed
         * by 17 digits gives start 1, lastDigit 4, n 21, so 21 − 4 = 17 and the result is
         * Long.MIN_VALUE.
         */
        fun parseLongClamped(s: String): Long {
            val n = s.length
            val start = if (n > 0 && "+-".contains(s[0])) 1 else 0

            run {
                if (n - start > 16) {
                    var lastDigit = start
                    for (i in start until n) {
                        val digit = s[i]
                        if (digit == '0') {
                            // Moves lastDigit forward only while zeros run unbroken from the
                            // start, so zeros after the first non-zero digit still count as
                            // significant.
                            if (lastDigit == i) // skip leading zeros
                                lastDigit++
                        } else if (digit !in '1'..'9') {
                            // Any non-digit ends the pre-check, and the string falls through to
                            // toLong below, which throws NumberFormatException for input that is
                            // not an integer.
                            return@run
                        }
                    }
                    if (n - lastDigit > 16) {
                        return if (s[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
                    }
                }
            }

            // A leading '+' is removed only when a digit follows it. Anything else, including an
            // empty string, goes to toLong unchanged, and an empty string makes toLong throw
            // NumberFormatException.
            val plusOffset = s.startsWith("+") && n > 1 && s[1] in '0'..'9'
            return if (plusOffset) {
                s.substring(1).toLong()
            } else {
                s.toLong()
            }
        }

        /**
         * Uses the androidx edit extension with its default commit = false, so the change is
         * applied asynchronously with apply(). getPreferenceInt reads it back from the same
         * default preferences.
         */
        fun putPreferenceInt(value: Int, fragment: Fragment, s: String) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())
            prefs.edit {
                putInt(s, value)
            }
        }

        @Throws(IOException::class)
        fun readAllBytes(inputStream: InputStream): ByteArray {
            // The initial capacity is the larger of 8192 and the stream's available() estimate.
            // This is only a starting size, because the output buffer grows as copyStream writes.
            // The input stream is read to its end and is not closed here.
            val outputStream = ByteArrayOutputStream(max(DEFAULT_BUFFER_SIZE, inputStream.available()))
            inputStream.copyStream(outputStream)
            return outputStream.toByteArray()
        }

        /**
         * Sets indices fromIndex until toIndex (end exclusive) to null. When fromIndex >= toIndex
         * nothing changes. Indices outside the array throw ArrayIndexOutOfBoundsException on
         * access.
         */
        fun Array<Any?>.clearRange(fromIndex: Int, toIndex: Int) {
            for (i in fromIndex until toIndex) {
                this[i] = null
            }
        }

        /**
         * Rejects NaN with IllegalArgumentException, then uses Math.round(float), which rounds
         * halves toward positive infinity: 2.5f becomes 3 and -2.5f becomes -2. Infinite values
         * saturate to Int.MAX_VALUE or Int.MIN_VALUE. This extension is what the tinting code's
         * roundToInt calls resolve to.
         */
        fun Float.roundToInt(): Int {
            require(!this.isNaN()) { "Cannot round NaN value." }

            return Math.round(this)
        }

        /**
         * Tints one view with a color in one of two modes. By default known widget types get
         * widget-specific tint lists, and then a RippleDrawable background is recolored. With
         * skipBackground, or for an unrecognized type, the background is tinted instead, and
         * buttons and FABs also get pressed and disabled variants and a contrasting text color.
         */
        fun tintView(view: View, color: Int, skipBackground: Boolean, dark: Boolean) {
            // When true, the background is tinted instead of the widget itself
            var skipBackground = skipBackground
            // The instanceof checks run in order and the first match wins. SeekBar must be tested
            // before ProgressBar because it extends ProgressBar. A FloatingActionButton is an
            // ImageView, so in this mode it takes the ImageView color-filter branch.
            if (!skipBackground) {
                if (view is RadioButton) {
                    val states = arrayOf(
                        intArrayOf(-android.R.attr.state_enabled),
                        intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked)
                    )
                    // The disabled color gets its top byte forced to 0xFF, so it is fully opaque
                    // whatever alpha the resource defines. The checked state uses the accent.
                    val colors = intArrayOf(
                        ContextCompat.getColor(view.context, if (dark) R.color.ate_control_disabled_dark else R.color.ate_control_disabled_light) or (0xff shl 24),
                        ContextCompat.getColor(view.context, if (dark) R.color.ate_control_normal_dark else R.color.ate_control_normal_light) ,
                        color
                    )
                    view.setButtonTintList(ColorStateList(states, colors))
                } else if (view is SeekBar) {
                    // One enabled/disabled list is shared by the thumb and the progress track, so
                    // both show the accent when enabled and the theme's disabled color otherwise.
                    val disabled = ContextCompat.getColor(view.context, if (dark) R.color.ate_control_disabled_dark else R.color.ate_control_disabled_light)
                    val csl = createTintList(color, disabled)
                    view.setThumbTintList(csl)
                    view.setProgressTintList(csl)
                } else if (view is ProgressBar) {
                    // A single color for all states is applied to the primary, secondary and
                    // indeterminate progress drawables.
                    val csl = ColorStateList.valueOf(color)
                    view.setProgressTintList(csl)
                    view.setSecondaryProgressTintList(csl)
                    view.setIndeterminateTintList(csl)
                } else if (view is AppCompatEditText) {
                    // The last spec is empty and matches any state, so an enabled field that is
                    // pressed or focused falls through to it and gets the accent. An idle enabled
                    // field gets the normal control color, and a disabled field gets the disabled
                    // text color.
                    val states = arrayOf(
                        intArrayOf(-android.R.attr.state_enabled),
                        intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_pressed, -android.R.attr.state_focused),
                        IntArray(0)
                    )
                    val colors = intArrayOf(
                        ContextCompat.getColor(view.context, if (dark) R.color.ate_text_disabled_dark else R.color.ate_text_disabled_light),
                        ContextCompat.getColor(view.context, if (dark) R.color.ate_control_normal_dark else R.color.ate_control_normal_light),
                        color
                    )
                    view.setSupportBackgroundTintList(ColorStateList(states, colors))
                    // Reads the cursor drawable resource and the editor object through private
                    // TextView fields, then stores two tinted copies of the cursor drawable in the
                    // editor. Where these fields do not exist or cannot be accessed, the exception
                    // is swallowed and the cursor keeps its default look.
                    try {
                        val textViewCursorDrawableResField = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                        textViewCursorDrawableResField.isAccessible = true
                        val drawableRes = textViewCursorDrawableResField.getInt(view)

                        val editorField = TextView::class.java.getDeclaredField("mEditor")
                        editorField.isAccessible = true
                        val editor = editorField.get(view)

                        val cursorDrawableField = editor.javaClass.getDeclaredField("mCursorDrawable")
                        cursorDrawableField.isAccessible = true
                        cursorDrawableField.set(editor, arrayOf(
                            ContextCompat.getDrawable(view.context, drawableRes).tintDrawable(color),
                            ContextCompat.getDrawable(view.context, drawableRes).tintDrawable(color)
                        ))
                    } catch (e: Exception) {
                        // ignore
                    }
                } else if (view is CheckBox) {
                    // Same three-state layout as RadioButton, but here the disabled color keeps
                    // whatever alpha the resource defines.
                    val states = arrayOf(
                        intArrayOf(-android.R.attr.state_enabled),
                        intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked)
                    )
                    val colors = intArrayOf(
                        ContextCompat.getColor(view.context, if (dark) R.color.ate_control_disabled_dark else R.color.ate_control_disabled_light),
                        ContextCompat.getColor(view.context, if (dark) R.color.ate_control_normal_dark else R.color.ate_control_normal_light),
                        color
                    )
                    view.setButtonTintList(ColorStateList(states, colors))
                } else if (view is ImageView) {
                    // SRC_ATOP paints the color only over the image's own opaque pixels, so the
                    // icon's shape and transparency are kept.
                    view.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                } else if (view is Switch) {
                    // Framework Switch drawables are tinted in non-material mode (material =
                    // false), so the track keeps full alpha and the idle color is made opaque.
                    if (view.trackDrawable != null) {
                        view.trackDrawable = tintSwitchDrawable(view.context, view.trackDrawable!!, color, false, false, dark)
                    }
                    if (view.thumbDrawable != null) {
                        view.thumbDrawable = tintSwitchDrawable(view.context, view.thumbDrawable!!, color, true, false, dark)
                    }
                } else if (view is SwitchCompat) {
                    // SwitchCompat drawables use material mode, so the track accent is drawn at
                    // half alpha and the idle colors keep their resource alpha.
                    if (view.trackDrawable != null) {
                        view.trackDrawable = tintSwitchDrawable(view.context, view.trackDrawable!!, color, false, true, dark)
                    }
                    if (view.thumbDrawable != null) {
                        view.thumbDrawable = tintSwitchDrawable(view.context, view.thumbDrawable!!, color, true, true, dark)
                    }
                } else if (view is SearchView) {
                    // Recolors the AppCompat SearchView's internal icon views by their known IDs.
                    // IDs that this layout does not contain give null and are skipped.
                    val iconIds = intArrayOf(
                        androidx.appcompat.R.id.search_button,
                        androidx.appcompat.R.id.search_close_btn,
                        androidx.appcompat.R.id.search_go_btn,
                        androidx.appcompat.R.id.search_voice_btn,
                        androidx.appcompat.R.id.search_mag_icon
                    )
                    for (id in iconIds) {
                        val iconView = view.findViewById<ImageView>(id)
                        if (iconView != null) {
                            iconView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                        }
                    }
                } else {
                    // Unrecognized widget types switch to background tinting, which the block at
                    // the end handles. This also stops the ripple recolor just below from running
                    // for them.
                    skipBackground = true
                }
                // Runs only for widgets handled above. The ripple keeps the theme ripple color
                // when the view is neither activated nor checked, and uses the accent at 40% alpha
                // otherwise; 255 × 0.4 = 102.
                if (!skipBackground && view.background is RippleDrawable) {
                    val rd = view.background as RippleDrawable
                    val rippleColor = ContextCompat.getColor(view.context, if (dark) androidx.appcompat.R.color.ripple_material_dark else androidx.appcompat.R.color.ripple_material_light)
                    val alpha = Color.alpha(color).times(0.4f).roundToInt()
                    val red = Color.red(color)
                    val green = Color.green(color)
                    val blue = Color.blue(color)
                    val colors = intArrayOf(rippleColor, Color.argb(alpha, red, green, blue), Color.argb(alpha, red, green, blue))
                    val states = arrayOf(
                        intArrayOf(-android.R.attr.state_activated, -android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_activated),
                        intArrayOf(android.R.attr.state_checked)
                    )
                    rd.setColor(ColorStateList(states, colors))
                }
            }

            if (skipBackground) {
                // Views other than buttons and FABs just get the accent applied with SRC_IN over
                // their existing background drawable, and a view without a background is left
                // unchanged.
                if (view !is FloatingActionButton && view !is Button) {
                    if (view.background != null) {
                        val background = view.background
                        if (background != null) {
                            view.background = background.tintDrawable(color)
                        }
                    }
                } else {
                    // The text and ripple colors are chosen by whether the accent is light, so
                    // content on it stays readable. pressed and activated come from
                    // ColorUtil.shiftColor with factors 1.1 and 0.9.
                    val lightControl = ColorUtil.isColorLight(color)
                    val disabled = ContextCompat.getColor(view.context, if (dark) R.color.ate_button_disabled_dark else R.color.ate_button_disabled_light)
                    val pressed = ColorUtil.shiftColor(1.1f, color)
                    val activated = ColorUtil.shiftColor(0.9f, color)
                    val rippleColor = ContextCompat.getColor(view.context, if (lightControl) androidx.appcompat.R.color.ripple_material_light else androidx.appcompat.R.color.ripple_material_dark)
                    val textColor = ContextCompat.getColor(view.context, if (lightControl) R.color.ate_primary_text_light else R.color.ate_primary_text_dark)
                    val csl: ColorStateList

                    // Only a Button or a FloatingActionButton gets this far. A Button gets an
                    // enabled/disabled background tint, a fixed ripple color, and text that
                    // switches to a disabled color when it is not enabled.
                    if (view is Button) {
                        csl = createTintList(color, disabled)
                        if (view.background is RippleDrawable) {
                            val rd = view.background as RippleDrawable
                            rd.setColor(ColorStateList.valueOf(rippleColor))
                        }
                        val textColorSecondary = ContextCompat.getColor(view.context, if (dark) R.color.ate_button_text_disabled_dark else R.color.ate_button_text_disabled_light)
                        view.setTextColor(createTintList(textColor, textColorSecondary))
                    } else if (view is FloatingActionButton) {
                        val states = arrayOf(
                            intArrayOf(-android.R.attr.state_pressed),
                            intArrayOf(android.R.attr.state_pressed)
                        )
                        val colors = intArrayOf(color, pressed)
                        csl = ColorStateList(states, colors)
                        view.setRippleColor(rippleColor)
                        view.backgroundTintList = csl
                        if (view.drawable != null) {
                            view.setImageDrawable(view.drawable!!.tintDrawable(textColor))
                        }
                        // FAB handled, skip rest
                        return
                    } else {
                        val states = arrayOf(
                            intArrayOf(-android.R.attr.state_enabled),
                            intArrayOf(android.R.attr.state_enabled),
                            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_pressed),
                            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_activated),
                            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked)
                        )
                        val colors = intArrayOf(disabled, color, pressed, activated, activated)
                        csl = ColorStateList(states, colors)
                    }
                    // Wraps a mutated background before applying the tint list, so other views
                    // sharing the same drawable state do not change, and then sets the wrapped
                    // drawable back on the view.
                    val background = view.background
                    if (background != null) {
                        val d = DrawableCompat.wrap(background.mutate())
                        DrawableCompat.setTintList(d, csl)
                        view.background = d
                    }
                    if (view is TextView && view !is Button) {
                        view.setTextColor(createTintList(textColor, ContextCompat.getColor(view.context, if (lightControl) R.color.ate_text_disabled_light else R.color.ate_text_disabled_dark)))
                    }
                }
            }
        }

        /**
         * Returns a progression over the same bounds with the given step, in the direction the
         * receiver already has. A plain IntRange always has step 1, so the result ascends; for
         * example (1..10) stepProgression 3 yields 1, 4, 7, 10. A step of zero or less throws
         * IllegalArgumentException.
         */
        infix fun IntRange.stepProgression(step: Int): IntProgression {
            require(step > 0) { "Step must be positive, was: $step." }
            return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
        }

        fun convertDuration(value: Long, sourceUnit: DurationUnit): Duration =
            value.toDuration(sourceUnit)

        /**
         * Builds the ascending range from this up to to − 1, so to is excluded. For example, 3
         * rangeDownTo 6 is 3..5, and 6 rangeDownTo 3 is 6..2, which is empty.
         */
        infix fun Int.rangeDownTo(to: Int): IntRange {
            // Handled on its own because to − 1 would wrap around to Int.MAX_VALUE; no Int lies
            // below Int.MIN_VALUE, so the range is empty.
            if (to == Int.MIN_VALUE) {
                return IntRange.EMPTY
            }

            return IntRange(this, to - 1)
        }

        /**
         * Wraps the callback block in a DefaultWrapper; the fragment receiver itself is not passed
         * to the wrapper.
         */
        fun Fragment.wrapFragmentCallback(block: Function1<*, *>): DefaultWrapper =
            DefaultWrapper(block)

        /**
         * Parses a signed ISO-8601 duration limited to days before 'T' and hours, minutes and
         * seconds after it, summing each component into one Duration. Trace "-P1DT2H30.5S": the
         * sign marks it negative, 1 is read as days, T switches to time units, 2 is read as hours,
         * and 30.5 seconds is split into whole and fractional parts. The total of 1d 2h 30.5s is
         * negated at the end. Malformed input throws IllegalArgumentException or
         * NumberFormatException.
         */
        fun parseIsoDuration(isoString: String): Duration {
            val length = isoString.length
            if (length == 0) throw IllegalArgumentException("The string is empty")

            var result = Duration.ZERO

            val prefixLength = if (isoString[0] == '+' || isoString[0] == '-') 1 else 0
            val negative = (prefixLength > 0) && isoString.startsWith('-')
            // At least 'P' must follow an optional sign, and at least one character must follow
            // 'P'. So "", "-" and "P" are all rejected.
            if (length <= prefixLength) throw IllegalArgumentException("No components")
            if (isoString[prefixLength] != 'P') throw IllegalArgumentException()
            var index = prefixLength + 1
            if (index == length) throw IllegalArgumentException()

            var prevUnit: DurationUnit? = null
            var unitIndex = 0
            while (index < length) {
                if (isoString[index] == 'T') {
                    // 'T' may appear only once, and something must follow it; "PT" and "P1DTT1H"
                    // both throw. unitIndex counts only the T separator, so a days component
                    // before it is still allowed.
                    if (unitIndex != 0 || ++index == length) {
                        throw IllegalArgumentException()
                    }
                    ++unitIndex
                } else {
                    val tempStart = index
                    // Value part: digits, signs and a decimal point
                    while(index < isoString.length) {
                        if(isoString[index] in '0'..'9' || isoString[index] in "+-.") ++index else break
                    }
                    val value = isoString.substring(startIndex = tempStart, endIndex = index)

                    // An empty value means a letter came where a number was expected, for example
                    // the 'X' in "PX".
                    if (value.isEmpty()) throw IllegalArgumentException()

                    // The value ran to the end of the string with no unit letter after it, as in
                    // "PT5".
                    if (index < 0 || index >= isoString.length) {
                        throw IllegalArgumentException("Missing unit for value $value")
                    }

                    val unitChar = isoString[index]
                    ++index
                    // Before 'T' only days are accepted, so "P1H", "P1W" and "P1Y" are rejected.
                    // After 'T' only H, M and S are accepted.
                    val unit = if (unitIndex == 0) {
                        if (unitChar != 'D') {
                            throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitChar")
                        }
                        DurationUnit.DAYS
                    } else {
                        when (unitChar) {
                            'H' -> DurationUnit.HOURS
                            'M' -> DurationUnit.MINUTES
                            'S' -> DurationUnit.SECONDS
                            else -> throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")
                        }
                    }

                    // DurationUnit constants are declared from nanoseconds up to days, so each
                    // component must be strictly larger than the one after it. "PT1S2M" and the
                    // repeated unit in "PT1H1H" both throw.
                    if (prevUnit != null && prevUnit <= unit) {
                        throw IllegalArgumentException("Unexpected order of duration components")
                    }

                    val dotIndex = value.indexOf('.')
                    // A fraction is split off only for seconds, and only when the value has a
                    // digit before the dot. Any other dotted value, such as ".5" or a fraction on
                    // hours, reaches parseLongClamped and makes toLong throw
                    // NumberFormatException.
                    if (unit == DurationUnit.SECONDS && dotIndex > 0) {
                        val wholePart = result + convertDuration(parseLongClamped(value.substring(startIndex = 0, endIndex = dotIndex)), unit)
                        // The substring keeps the dot, so ".5" parses as 0.5 and becomes half a
                        // second.
                        val fractionalPart = value.substring(startIndex = dotIndex).toDouble()
                        result = wholePart + fractionalPart.toDuration(unit)
                    }
                    else {
                        result += convertDuration(parseLongClamped(value), unit)
                    }

                    prevUnit = unit
                }
            }

            // The sign applies to the whole sum, not to each component.
            return if (negative) -result else result
        }

        /**
         * Writes a Bundle field into the parcel.
         *
         * @param parcel The parcel.
         * @param offset The id written into the field header.
         * @param b The Bundle to write; nothing is written when it is null.
         */
        @JvmStatic
        fun writeBundle(parcel: Parcel, offset: Int, b: Bundle?) {
            // A null value writes neither a header nor a payload, so a reader sees the field as
            // missing rather than empty. Every field writer below follows the same start, payload,
            // end sequence.
            if (b == null) return

            val p = writeHeaderStart(parcel, offset)
            parcel.writeBundle(b)
            writeHeaderEnd(parcel, p)
        }

        fun Array<Any?>.rangeEqualsList(rangeOffset: Int, rangeSize: Int, other: List<*>): Boolean {
            // True only when the sizes match and each element in the window equals its list
            // counterpart under ==. A zero-size window matches an empty list. The caller must keep
            // rangeOffset + rangeSize within the array.
            return rangeSize == other.size && (0 until rangeSize).all { this@rangeEqualsList[rangeOffset + it] == other[it] }
        }

        /**
         * Writes a byte[] field into the parcel.
         *
         * @param parcel The parcel.
         * @param offset The id written into the field header.
         * @param b The byte array to write; nothing is written when it is null.
         */
        fun writeByteArray(parcel: Parcel, offset: Int, b: ByteArray?) {
            if (b == null) return

            val p = writeHeaderStart(parcel, offset)
            parcel.writeByteArray(b)
            writeHeaderEnd(parcel, p)
        }

        /**
         * Formats a window of the array as "[a, b, c]", for example 1 and 2 give "[1, 2]". An
         * element that is the given collection itself is printed as a placeholder instead of being
         * converted, which prevents endless recursion. The capacity of 2 + size × 3 is only an
         * initial guess.
         */
        fun Array<Any?>.arrayToString(offset: Int, size: Int, collection: Collection<*>): String {
            val sb = StringBuilder(2 + size * 3)
            sb.append("[")
            for (i in 0 until size) {
                if (i > 0) sb.append(", ")
                val element = this@arrayToString[offset + i]
                if (element === collection) {
                    sb.append("(this Collection)")
                } else {
                    sb.append(element)
                }
            }
            return sb.append("]").toString()
        }

        /**
         * Writes an IBinder field into the parcel.
         *
         * @param parcel The parcel.
         * @param offset The id written into the field header.
         * @param iBinder The IBinder to write; nothing is written when it is null.
         */
        fun writeStrongBinder(parcel: Parcel, offset: Int, iBinder: IBinder?) {
            if (iBinder == null) return

            val p = writeHeaderStart(parcel, offset)
            parcel.writeStrongBinder(iBinder)
            writeHeaderEnd(parcel, p)
        }

        /**
         * Does nothing when asked to suppress an exception into itself, which
         * Throwable.addSuppressed would reject with IllegalArgumentException. Below API 19 the
         * method is looked up and called by reflection; otherwise it is called directly.
         */
        inline fun Throwable.addSuppressedCompat(exception: Throwable) {
            if (this !== exception) {
                val version: Int? = android.os.Build.VERSION.SDK_INT
                if (version != null && version < 19) {
                    Throwable::class.java.getMethod("addSuppressed", Throwable::class.java).invoke(this, exception)
                } else {
                    addSuppressed(exception)
                }
            }
        }

        /**
         * Writes an int[] field into the parcel.
         *
         * @param parcel The parcel.
         * @param offset The id written into the field header.
         * @param b The int[] to write; nothing is written when it is null.
         */
        fun writeIntArray(parcel: Parcel, offset: Int, b: IntArray?) {
            if (b == null) return

            val p = writeHeaderStart(parcel, offset)
            parcel.writeIntArray(b)
            writeHeaderEnd(parcel, p)
        }

        /**
         * Computed again on every access. It touches App.instance and then asks AppHelper for the
         * application context. If either step throws, runCatching falls back to the system
         * Resources, which hold only framework resources, not the app's.
         */
        val appResources: Resources
            get() = runCatching {
                App.instance
                AppHelper.appContext().resources
            }.getOrDefault(Resources.getSystem())

        /**
         * Writes a Parcelable field into the parcel, as if it were embedded inside another Parcelable.
         *
         * @param parcel The parcel.
         * @param offset The id written into the field header.
         * @param parcelable The Parcelable to write; nothing is written when it is null.
         * @param parcelableFlags Parcelable writing flags.
         */
        @JvmStatic
        fun writeParcelable(parcel: Parcel, offset: Int, parcelable: Parcelable?, parcelableFlags: Int) {
            // The Parcelable writes itself inline inside the field, and writeHeaderEnd then
            // records how many bytes it used.
            if (parcelable == null) return

            val p = writeHeaderStart(parcel, offset)
            parcelable.writeToParcel(parcel, parcelableFlags)
            writeHeaderEnd(parcel, p)
        }

        infix fun Int.withAlpha(alpha: Int): Int {
            // Replaces the top byte with the new alpha and keeps the RGB bits. For example,
            // 0xFF123456 withAlpha 0x80 gives 0x80123456. Alpha bits above the low eight are
            // shifted past bit 31 and lost.
            return (this and 0x00FFFFFF) or (alpha shl 24)
        }

        /**
         * Writes a String field into the parcel.
         *
         * @param parcel The parcel.
         * @param offset The id written into the field header.
         * @param s The String to write; nothing is written when it is null.
         */
        @JvmStatic
        fun writeString(parcel: Parcel, offset: Int, s: String?) {
            if (s == null) return

            val p = writeHeaderStart(parcel, offset)
            parcel.writeString(s)
            writeHeaderEnd(parcel, p)
        }

        fun buildDescriptor(s: String, vararg fs: SerialDescriptor): SerialDescriptor {
            // Rejects blank names before calling the kotlinx builder. fs is passed as the type
            // parameters with no builder block, so the resulting class descriptor has no elements.
            require(!s.isBlank()) { "Blank serial names are prohibited" }
            return buildClassSerialDescriptor(s, *fs)
        }

        /**
         * Writes a String array field into the parcel.
         *
         * @param parcel The parcel.
         * @param offset The id written into the field header.
         * @param b The String array to write; nothing is written when it is null.
         */
        fun writeStringArray(parcel: Parcel, offset: Int, b: Array<String>?) {
            if (b == null) return

            val p = writeHeaderStart(parcel, offset)
            parcel.writeStringArray(b)
            writeHeaderEnd(parcel, p)
        }

        /**
         * Writes a String list field into the parcel.
         *
         * @param parcel The parcel.
         * @param stringList A List of String objects; nothing is written when it is null.
         * @param offset The id written into the field header.
         */
        fun writeStringList(parcel: Parcel, stringList: List<String>?, offset: Int) {
            // Unlike most writers here, the list comes before the field id in the parameter list,
            // so check argument order at call sites.
            if (stringList == null) return

            val p = writeHeaderStart(parcel, offset)
            parcel.writeStringList(stringList)
            writeHeaderEnd(parcel, p)
        }

        /**
         * Writes an array of parcelables field into the parcel.
         *
         * @param parcel The parcel.
         * @param offset The id written into the field header.
         * @param parcelables The parcelables to write; nothing is written when it is null.
         * @param parcelableFlags Parcelable writing flags.
         */
        fun writeParcelableArray(parcel: Parcel, offset: Int, parcelables: Array<out Parcelable?>?, parcelableFlags: Int) {
            // Layout inside the field: the element count, then for each slot either 0 for null, or
            // an int followed by the element's bytes. For a non-null element, the int slot is
            // first written as 1 and then rewritten with the byte length the element produced. For
            // example, an element that writes 12 bytes leaves 12 in its slot.
            if (parcelables == null) return

            val p = writeHeaderStart(parcel, offset)
            val N = parcelables.size
            parcel.writeInt(N)
            for (item in parcelables) {
                if (item == null) parcel.writeInt(0)
                else {
                    val pos = parcel.dataPosition()
                    parcel.writeInt(1)
                    val start = parcel.dataPosition()
                    item.writeToParcel(parcel, parcelableFlags)
                    val finish = parcel.dataPosition()
                    // Moves back to the placeholder to write the length, then returns to finish so
                    // the next element is appended after this one rather than over it.
                    parcel.setDataPosition(pos)
                    parcel.writeInt(finish - start)
                    parcel.setDataPosition(finish)
                }
            }
            writeHeaderEnd(parcel, p)
        }

        @OptIn(InternalSerializationApi::class)
        fun buildStructureDescriptor(serialName: String, kind: SerialKind, vararg fs: SerialDescriptor, block: ClassSerialDescriptorBuilder.() -> Unit): SerialDescriptor {
            require(!serialName.isBlank()) { "Blank serial names are prohibited" }
            require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
            return buildSerialDescriptor(serialName, kind, *fs, builder = block)
        }

        /**
         * Writes a list of parcelables field into the parcel.
         *
         * @param parcel The parcel.
         * @param parcelableList A List of Parcelable objects; nothing is written when it is null.
         * @param offset The id written into the field header.
         */
        fun writeParcelableList(parcel: Parcel, parcelableList: List<*>?, offset: Int) {
            // Same per-element layout as writeParcelableArray, but the writing flags are always 0.
            // Each element is cast to Parcelable, so a non-Parcelable entry throws
            // ClassCastException partway through the field.
            if (parcelableList == null) return

            val p = writeHeaderStart(parcel, offset)
            val N = parcelableList.size
            parcel.writeInt(N)
            for (i in 0 until N) {
                val item = parcelableList[i] as Parcelable?
                if (item == null) parcel.writeInt(0)
                else {
                    val pos = parcel.dataPosition()
                    parcel.writeInt(1)
                    val start = parcel.dataPosition()
                    item.writeToParcel(parcel, 0)
                    val finish = parcel.dataPosition()
                    parcel.setDataPosition(pos)
                    parcel.writeInt(finish - start)
                    parcel.setDataPosition(finish)
                }
            }
            writeHeaderEnd(parcel, p)
        }

        fun splitAlphaPair(percent: Float, out: FloatArray) {
            // Splits one progress value into two cross-fade alphas, at most one of which is
            // non-zero. The first fades from 1 to 0 over the first half, and the second rises from
            // 0 to 1 over the second half. For example, 0.25 gives [0.5, 0] and 0.75 gives [0,
            // 0.5]. out must hold at least two elements.
            if (percent <= .5f) {
                out[0] = 1 - percent * 2
                out[1] = 0f
            } else {
                out[0] = 0f
                out[1] = percent * 2 - 1
            }
        }

        /**
         * Writes a field header holding [fieldId] with the high bits set, followed by a size placeholder.
         *
         * The call must be followed eventually by writeHeaderEnd, which fills in the size.
         *
         * @param parcel The parcel to write the field header to.
         * @param fieldId The field ID to write as the header.
         * @return The position after the header that should be passed to writeHeaderEnd later.
         */
        fun writeHeaderStart(parcel: Parcel, fieldId: Int): Int {
            // OR-ing with 0xFFFF0000 sets the upper 16 bits, so field id 3 is written as
            // 0xFFFF0003. Any bits of fieldId above the low 16 are overwritten by the ORed ones.
            // The zero written next is the size slot that writeHeaderEnd later overwrites.
            parcel.writeInt(fieldId or (0xffff0000u).toInt())
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        /**
         * @param jsonObject The JSON to convert.
         * @return Bundle A bundle created from the JSON.
         *
         *
         * JSON nulls are not converted to bundle entries.
         */
        fun jsonToBundle(jsonObject: JSONObject?): Bundle? {
            // Walks the object's keys and maps each supported value to the matching Bundle put
            // call; nested objects recurse. Arrays are typed by their first non-null element.
            // Unsupported values are logged and skipped, so the result can hold fewer keys than
            // the input; a null input returns null.
            jsonObject ?: return null
            val keys = jsonObject.keys()
            val bundle = Bundle()
            while (keys.hasNext()) {
                val key = keys.next()
                // opt returns Kotlin null only for an absent key. An explicit JSON null is stored
                // as JSONObject.NULL, so it reaches the final else branch and is logged and
                // skipped.
                val value = jsonObject.opt(key) ?: continue
                when (value) {
                    is Boolean -> bundle.putBoolean(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is String -> bundle.putString(key, value)
                    is JSONArray -> {
                        val jsonArray = value
                        // Empty arrays are dropped without any log, unlike arrays that contain
                        // only nulls.
                        if (jsonArray.length() == 0) continue
                        val length = jsonArray.length()
                        var firstNonNull = 0
                        while (firstNonNull < length && jsonArray.isNull(firstNonNull)) firstNonNull++
                        if (firstNonNull == length) {
                            Logger.warn("Expected JSONArray with at least 1 non-null element for key:$key")
                            continue
                        }
                        // The first non-null element fixes the array type for the whole key. Other
                        // elements are read with opt accessors, so mismatched ones become null
                        // (objects and strings), NaN (numbers) or false (booleans) instead of
                        // throwing.
                        when (jsonArray.opt(firstNonNull)) {
                            is JSONObject -> {
                                val bundles = arrayOfNulls<Bundle>(length)
                                for (i in 0 until length)
                                    // Null slots stay null in the Parcelable array. A slot that is
                                    // not an object gives null from optJSONObject, and
                                    // jsonToBundle(null) returns null for it too.
                                    bundles[i] = if (jsonArray.isNull(i)) null else jsonToBundle(jsonArray.optJSONObject(i))
                                bundle.putParcelableArray(key, bundles)
                            }

                            is Number -> {
                                val doubles = DoubleArray(jsonArray.length())
                                for (i in 0 until length) doubles[i] = jsonArray.optDouble(i)
                                bundle.putDoubleArray(key, doubles)
                            }

                            is CharSequence -> {
                                val strings = arrayOfNulls<String>(length)
                                for (i in 0 until length)
                                    strings[i] = if (jsonArray.isNull(i)) null else jsonArray.optString(i)
                                bundle.putStringArray(key, strings)
                            }

                            is Boolean -> {
                                val bools = BooleanArray(length)
                                for (i in 0 until length) bools[i] = jsonArray.optBoolean(i)
                                bundle.putBooleanArray(key, bools)
                            }

                            else -> Logger.warn("JSONArray with unsupported type ${jsonArray.opt(firstNonNull)?.javaClass?.canonicalName} for key:$key")
                        }
                    }
                    is JSONObject -> bundle.putBundle(key, jsonToBundle(value))
                    else -> Logger.warn("Unsupported type for key:$key")
                }
            }
            return bundle
        }

        /**
         * Given a context, return resource's package name.
         */
        fun getResourcePackageName2(context: Context): String {
            return try {
                // Asks which package owns a string resource from the Play services common library.
                // This gives the package that holds the app's merged resources, and falls back to
                // the app's own package name when that resource is not found.
                context.resources.getResourcePackageName(com.google.android.gms.common.R.string.common_google_play_services_unknown_issue)
            } catch (unused: Resources.NotFoundException) {
                context.packageName
            }
        }

        /**
         * Creates a dynamic proxy implementing [c].
         *
         * @param c The interface to proxy.
         * @param handler The [InvocationHandler] to forward method calls to.
         * @return A dynamic proxy or null if [handler] is null.
         */
        fun <T> newProxy(c: Class<T>, handler: InvocationHandler?): T? {
            // Returns null instead of failing when there is no handler. The proxy is defined in
            // this class's loader, and c must be an interface or Proxy throws
            // IllegalArgumentException.
            return if (handler == null) null else c.cast(
                Proxy.newProxyInstance(
                    SafeParcelWriter::class.java.classLoader,
                    arrayOf(c),
                    handler
                )
            )
        }

        /**
         * Interprets a priority to a readable string form.
         *
         * @param priority The priority to interpret.
         * @return The human readable interpretation of the priority.
         */
        fun locationPriorityName(priority: Int): String {
            // Only these four priority codes are named; any other value throws
            // IllegalArgumentException.
            return when (priority) {
                102 -> "BALANCED_POWER_ACCURACY"
                100 -> "HIGH_ACCURACY"
                104 -> "LOW_POWER"
                105 -> "PASSIVE"
                else -> throw IllegalArgumentException()
            }
        }

        fun checkRadix(radix: Int) {
            // Accepts 2 through 36 inclusive, the same bounds as Character.MIN_RADIX and
            // Character.MAX_RADIX.
            require(radix in 2..36) {
                "radix $radix was not in valid range ${IntRange(2, 36)}"
            }
        }

        /**
         * Writes the field header end, ensuring that the stored value of the header correctly represents the length of
         * the data written.
         *
         * @param parcel The parcel to write the header to.
         * @param startIndex The position that was returned from writeHeaderStart.
         */
        fun writeHeaderEnd(parcel: Parcel, startIndex: Int) {
            // The size slot is the int just before startIndex, written last by writeHeaderStart.
            // Its value is the number of bytes written since then: with startIndex 8 and current
            // position 28, offset 4 receives 20. The position is restored afterward so later
            // fields are appended. Nested fields work because each pair uses its own saved
            // position.
            val p = parcel.dataPosition()
            parcel.setDataPosition(startIndex - 4)
            parcel.writeInt(p - startIndex)
            parcel.setDataPosition(p)
        }

        fun Int.coerceInRange(minimumValue: Int, maximumValue: Int): Int {
            // An inverted range throws instead of picking one bound. Otherwise 15.coerceInRange(0,
            // 10) gives 10, -3 gives 0, and 7 stays 7.
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            }
            return when {
                this < minimumValue -> minimumValue
                this > maximumValue -> maximumValue
                else -> this
            }
        }

        /**
         * Adds the strings of [array] to [resultList], creating the list when it is null.
         *
         * @return the list the strings were added to.
         */
        @Throws(JSONException::class)
        fun jsonToStringList(array: JSONArray?, resultList: ArrayList<String>?): List<String> {
            // Appends to the caller's list when one is given and returns that same instance, so
            // the caller sees the mutation. A null array adds nothing, and the list is still
            // returned, possibly empty.
            var resultList = resultList
            if (resultList == null) {
                resultList = ArrayList()
            }
            if (array != null) {
                for (i in 0 until array.length()) {
                    resultList.add(array.getString(i))
                }
            }
            return resultList
        }

        fun clampDuration(duration: Long): Long {
            // Limits the value to the symmetric bounds ±4611686018427387903; values inside them
            // are returned unchanged.
            if (duration < -4611686018427387903L) return -4611686018427387903L
            if (duration > 4611686018427387903L) return 4611686018427387903L
            return duration
        }

        // The SafeParcel writer under the names the parcel creators write with.
        @JvmStatic
        fun beginObjectHeader(parcel: Parcel, fieldId: Int): Int = writeHeaderStart(parcel, fieldId)

        @JvmStatic
        fun finishObjectHeader(parcel: Parcel, startIndex: Int) = writeHeaderEnd(parcel, startIndex)

        /**
         * Unlike beginObjectHeader, this writes one int with the field id in the low 16 bits and
         * the given size in the high 16 bits, and no size slot follows it.
         */
        @JvmStatic
        fun writeHeader(parcel: Parcel, fieldId: Int, size: Int) = writeShortPair(parcel, fieldId, size)

        @JvmStatic
        fun writeBinder(parcel: Parcel, offset: Int, iBinder: IBinder?) = writeStrongBinder(parcel, offset, iBinder)

        @JvmStatic
        fun writeTypedArray(parcel: Parcel, offset: Int, parcelables: Array<out Parcelable?>?, parcelableFlags: Int) =
            writeParcelableArray(parcel, offset, parcelables, parcelableFlags)

        /**
         * Writes a field header with [m] in the low and [n] in the high 16 bits.
         *
         * @param parcel The parcel to write the header to.
         * @param m Value for the low 16 bits.
         * @param n Value for the high 16 bits.
         */
        fun writeShortPair(parcel: Parcel, m: Int, n: Int) {
            // For example, m = 2 and n = 4 give 0x00040002. m is not masked, so an m of 65536 or
            // more spills into the upper half and mixes with n.
            parcel.writeInt(m or (n shl 16))
        }

        fun checkToIndex(toIndex: Int, size: Int) {
            // toIndex equal to size is allowed because it is an exclusive end; only a larger value
            // throws.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @Throws(IOException::class)
        fun readStringList(reader: JsonReader): ArrayList<String> {
            // The reader must be positioned at an array start. JsonReader.nextString also accepts
            // number tokens and returns their text, while a nested array, object, boolean or null
            // throws IllegalStateException.
            val strings = ArrayList<String>()
            reader.beginArray()
            while (reader.hasNext()) {
                strings.add(reader.nextString())
            }
            reader.endArray()
            return strings
        }

        /**
         * Copies all bytes of this stream to [writer] in blocks of 8192 bytes.
         */
        @Throws(IOException::class)
        fun InputStream.copyStream(writer: OutputStream) {
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)  // DEFAULT_BUFFER_SIZE = 8192
            // read returns -1 at end of stream, which ends the loop. A zero-byte read just writes
            // nothing and reads again. Neither stream is closed or flushed here.
            var numBytesReaded = this.read(buffer)
            while (numBytesReaded >= 0) {
                writer.write(buffer, 0, numBytesReaded)
                numBytesReaded = this.read(buffer)
            }
        }

        @Throws(IOException::class, JSONException::class)
        fun readJsonArray(reader: JsonReader): JSONArray {
            // Mutually recursive with readJsonObject. Every number is read with nextDouble, so 1
            // becomes 1.0 and long values beyond double precision lose digits. A JSON null token
            // hits the else branch and throws IllegalStateException.
            val result = JSONArray()
            reader.beginArray()
            while (reader.hasNext()) {
                val token = reader.peek()
                when {
                    token == JsonToken.BEGIN_ARRAY -> result.put(readJsonArray(reader))
                    token == JsonToken.BEGIN_OBJECT -> result.put(readJsonObject(reader))
                    token == JsonToken.BOOLEAN -> result.put(reader.nextBoolean())
                    token == JsonToken.NUMBER -> result.put(reader.nextDouble())
                    token == JsonToken.STRING -> result.put(reader.nextString())
                    else -> throw IllegalStateException("unexpected json token: $token")
                }
            }
            reader.endArray()
            return result
        }

        fun Drawable?.tintDrawable(color: Int): Drawable? = this?.let {
            // Returns null for a null receiver. SRC_IN replaces the drawable's colors with the
            // tint but keeps its alpha shape. Mutating first keeps the tint from reaching other
            // drawables that share the same state.
            val wrappedDrawable = DrawableCompat.wrap(this.mutate())
            DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN)
            DrawableCompat.setTint(wrappedDrawable, color)
            return wrappedDrawable
        }

        /**
         * @param name The name of the nested object to get or create.
         * @param holder The JSONObject that is the parent of the nested object.
         * @return The nested JSONObject.
         */
        @Throws(JSONException::class)
        fun getOrCreateObject(name: String, holder: JSONObject): JSONObject {
            // getJSONObject throws when the key is missing or holds a non-object value. In both
            // cases a new empty object is stored under the name, replacing any existing non-object
            // value, and returned.
            return try {
                holder.getJSONObject(name)
            } catch (e: JSONException) {
                val ret = JSONObject()
                holder.put(name, ret)
                ret
            }
        }

        // Encodes a millisecond value: shifted left with the low unit bit set
        fun durationOfNanos(normalNanos: Long): Long {
            // For example, an input of 5 becomes 10 and then 11; the set low bit tells this form
            // apart from the even values that durationOfMillis produces. The top bit of the input
            // is lost in the shift, so callers pass values already limited by clampDuration.
            val result = normalNanos shl 1
            return result + 1
        }

        @Throws(IOException::class, JSONException::class)
        fun readJsonObject(reader: JsonReader): JSONObject {
            val result = JSONObject()
            reader.beginObject()
            // A repeated name is stored again with put, so the last value read wins.
            while (reader.hasNext()) {
                val name = reader.nextName()
                val token = reader.peek()
                when {
                    token == JsonToken.BEGIN_ARRAY -> result.put(name, readJsonArray(reader))
                    token == JsonToken.BEGIN_OBJECT -> result.put(name, readJsonObject(reader))
                    token == JsonToken.BOOLEAN -> result.put(name, reader.nextBoolean())
                    token == JsonToken.NUMBER -> result.put(name, reader.nextDouble())
                    token == JsonToken.STRING -> result.put(name, reader.nextString())
                    else -> throw IllegalStateException("unexpected json token: $token")
                }
            }
            reader.endObject()
            return result
        }

        // Stores milliseconds as nanoseconds when they fit, else as clamped milliseconds
        fun durationOfMillis(normalMillis: Long): Long {
            // Inside this window the milliseconds are converted to nanoseconds and shifted with
            // the low bit clear. The infix shl binds more loosely than the multiplication, so 3 ms
            // gives 3,000,000 and then 6,000,000. Outside the window the value stays in
            // milliseconds, is clamped, and is tagged odd by durationOfNanos.
            if (-4611686018426L <= normalMillis && normalMillis < 4611686018427L) {
                return normalMillis * 1000000 shl 1
            }
            return durationOfNanos(clampDuration(normalMillis))
        }

        @Throws(IOException::class)
        fun writeJsonArray(writer: JsonWriter, array: JSONArray) {
            // Writes the elements in index order. A JSONObject.NULL element, or any other type not
            // listed, raises JSONException, and that exception is rethrown as IOException, so
            // callers only need to handle IOException.
            try {
                writer.beginArray()
                var i = 0
                while (i < array.length()) {
                    val field = array[i]
                    when (field) {
                        is String -> writer.value(field)
                        is Number -> writer.value(field)
                        is Boolean -> writer.value(field)
                        is JSONObject -> writeJsonObject(writer, field)
                        is JSONArray -> writeJsonArray(writer, field)
                        else -> throw JSONException("unable to write field: $field")
                    }
                    i++
                }
                writer.endArray()
            } catch (e: JSONException) {
                throw IOException(e)
            }
        }

        /** Compares two chars, optionally ignoring case. */
        fun equalsChar(c1: Char, c2: Char, ignoreCase: Boolean): Boolean {
            if (c1 == c2) return true
            if (!ignoreCase) return false

            // Compares both the uppercase and the re-lowercased forms because some letters do not
            // round-trip through case mapping. For example, dotless 'ı' and 'i' both uppercase to
            // 'I' and are therefore treated as equal.
            val up1 = c1.uppercaseChar()
            val up2 = c2.uppercaseChar()

            return up1 == up2
                    || up1.lowercaseChar() == up2.lowercaseChar()
        }

        @Throws(IOException::class)
        fun writeJsonObject(writer: JsonWriter, obj: JSONObject) {
            // Keys are written in the order keys() returns them. A JSONObject.NULL value raises
            // JSONException, which is rethrown as IOException, and the object may be left half
            // written.
            try {
                writer.beginObject()
                val keys: Iterator<*> = obj.keys()
                while (keys.hasNext()) {
                    val key = keys.next() as String
                    val field = obj[key]
                    when (field) {
                        is String -> writer.name(key).value(field)
                        is Number -> writer.name(key).value(field)
                        is Boolean -> writer.name(key).value(field)
                        is JSONObject -> writeJsonObject(writer.name(key), field)
                        is JSONArray -> writeJsonArray(writer.name(key), field)
                        else -> throw JSONException("unable to write field: $field")
                    }
                }
                writer.endObject()
            } catch (e: JSONException) {
                throw IOException(e)
            }
        }

        /** Serializes the value to a JSON string, or returns null when it is null or writing fails. */
        fun ei0?.toJsonString(): String? {
            // Returns null for a null receiver, and also when writing fails with IOException,
            // which is logged; callers cannot tell these two cases apart. The value is written
            // through writeJsonValue.
            if (this == null) {
                return null
            }
            val stringWriter = StringWriter()
            try {
                val jsonWriter = JsonWriter(stringWriter)
                writeJsonValue(jsonWriter, this)
                jsonWriter.close()
                return stringWriter.toString()
            } catch (e: IOException) {
                Logger.error("Error when writing JSON.", e)
                return null
            }
        }

        fun createTintList(activated: Int, disabled: Int): ColorStateList {
            // Disabled comes first because ColorStateList takes the first matching row. Any
            // enabled state gets the first argument.
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_enabled)
            )
            val colors = intArrayOf(disabled, activated)
            return ColorStateList(states, colors)
        }

        /**
         * @param parent The object being queried (root object).
         * @param objPath A sequence of object names represents a nested object path.
         *
         * @return The nested {@link JSONObject} reached by following all but the last name of [objPath], or null.
         */
        fun optNestedObject(parent: JSONObject?, vararg objPath: String): JSONObject? {
            // Follows every name except the last, so the last name is left for the caller to look
            // up in the returned object. With parent, "a", "b", "c" it returns parent.a.b, or null
            // if any step is missing or is not an object. With one name or no names the parent
            // itself is returned.
            var current = parent
            for (i in 0 until objPath.size - 1) {
                if (current == null) {
                    return null
                }
                current = current.optJSONObject(objPath[i])
            }
            return current
        }

        @Throws(IOException::class)
        fun writeJsonValue(writer: JsonWriter, value: Any?) {
            // Writes any supported value recursively: maps become objects, lists become arrays,
            // and ei0 values go through writeJsonObject. Map entries with non-String keys are
            // skipped without notice, and values of any unlisted type are written as JSON null
            // instead of throwing.
            when (value) {
                null -> writer.nullValue()
                is Number -> writer.value(value)
                is Boolean -> writer.value(value)
                is String -> writer.value(value)
                is ei0 -> writeJsonObject(writer, value.d)
                is Map<*, *> -> {
                    writer.beginObject()
                    for ((key, value) in value) {
                        if (key is String) {
                            writeJsonValue(writer.name(key), value)
                        }
                    }
                    writer.endObject()
                }

                is List<*> -> {
                    writer.beginArray()
                    for (item in value) { writeJsonValue(writer, item) }
                    writer.endArray()
                }

                else -> writer.nullValue()
            }
        }
    }
}
