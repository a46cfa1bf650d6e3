/*
 * Provides a set of small image and transition helpers, plus unrelated utilities in the companion.
 * Glide pieces build a string-to-InputStream loader on top of the registered Uri loader, save a
 * GIF's raw buffer to disk, and hand out bitmaps and SHA-256 digests without any pooling.
 * Transition pieces scale start and end sizes to a shared height, inset a rect by the width
 * difference, and compute start and end alphas for a fade window. The companion holds a singleton
 * created once by init under the class lock, together with signature matching on PackageInfo,
 * colour blending, a coroutine wrapper, a preference row binder and an ad overlay launcher. Apart
 * from type, the instance holds no state, so its methods can be called in any order.
 */
package app.image

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.alpha
import androidx.core.graphics.blue
import androidx.core.graphics.green
import androidx.core.graphics.red
import androidx.preference.PreferenceViewHolder

import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.internal.ads.e2_2
import com.google.android.gms.internal.ads.e70
import com.google.android.gms.internal.ads.ig
import com.ixdzs.tw.R
import com.teltavik.read.base.Coroutine
import com.teltavik.read.service.help.ReadBookState

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import kotlin.coroutines.CoroutineContext
import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

import common.ModuleInitializer

import android.net.Uri
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

import com.bumptech.glide.load.model.StringLoader

import media.ByteBufferDataSource

import launch.AdActivityLauncher

import module.Hasher
import module.LoadResult
import module.LoadContext
import pool.BitmapPool
import palette.ColorPalette
import encode.RetrieverSource
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import bitmap.BitmapMemory
import digest.DigestWrapper
import media.RectInsetter
import media.ResourceLoader
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.util.ByteBufferUtil
import utils.AppUtils
import ads.AdsRuntime
import overlay.AdOverlayOpener
import transition.BoundsCalculator
import transition.ColorInverter
import transition.LayoutBounds
import transition.MathUtils

/**
 * The type value picks branches only in setRetrieverSource (18 reads a ByteBuffer) and
 * createColorPair (25 fades only the start alpha). init builds the helper with 0, which takes the
 * else branch in both.
 */
class ImageHelper(
    val type: Int
) : Hasher, BitmapPool, RetrieverSource, BitmapMemory, ColorPalette, ModelLoaderFactory<String, InputStream>,
  RectInsetter,
    ResourceLoader, ResourceEncoder<GifDrawable>, BoundsCalculator, ColorInverter {

    /**
     * Wraps the Uri-to-InputStream loader that the multi factory builds in a StringLoader. Strings
     * are parsed into Uris and then loaded by whichever Uri loaders are registered.
     */
    override fun build(context: MultiModelLoaderFactory): ModelLoader<String, InputStream> {
        return StringLoader(
            context.build(Uri::class.java, InputStream::class.java)
        )
    }

    override fun teardown() {}

    /**
     * Adds nothing to the digest, so the key bytes and value passed here never change the computed
     * key.
     */
    override fun updateDigest(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {}

    /**
     * Prefers the remote version: a non-zero remote version returns selection 1 without querying
     * the local version. Otherwise a non-zero local version gives selection -1, and when both are
     * zero, selection keeps the default set by LoadResult. For example, remote 0 and local 3 gives
     * localVersion 3 and selection -1.
     */
    override fun loadDynamicModule(
        context: Context,
        moduleName: String,
        loadContext: LoadContext
    ): LoadResult {
        val loadResult = LoadResult()
        loadResult.remoteVersion = loadContext.getRemoteVersion(context, moduleName, true)
        if (loadResult.remoteVersion != 0) {
            loadResult.selection = 1
            return loadResult
        }
        loadResult.localVersion = loadContext.getLocalVersion(context, moduleName)
        if (loadResult.localVersion != 0) {
            loadResult.selection = -1
        }
        return loadResult
    }

    /**
     * The data has to match the type: with 18 it must be a ByteBuffer, which is wrapped as a media
     * data source. Any other type casts it to ParcelFileDescriptor, so null or a different class
     * throws on the cast.
     */
    override fun setRetrieverSource(
        retriever: MediaMetadataRetriever,
        data: Any?
    ) {
        when (type) {
            18 -> retriever.setDataSource(ByteBufferDataSource(data as ByteBuffer))
            else -> retriever.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
        }
    }

    /**
     * Writes the GIF's original encoded bytes straight to the file instead of re-encoding frames.
     * It returns false only when writing throws IOException.
     */
    override fun encode(source: Resource<GifDrawable>, file: File, options: Options): Boolean {
        val gifDrawable = source.get()
        try {
            ByteBufferUtil.toFile(
                gifDrawable.buffer,
                file
            )
            return true
        } catch (e: IOException) {
            // The warning is emitted only if the GifEncoder tag is loggable at WARN, so a failed
            // write may leave no log at all.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
        }
        return false
    }

    /**
     * SOURCE marks the cached data as the original source bytes, which matches encode writing the
     * raw buffer.
     */
    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }

    /**
     * Always allocates a new bitmap. Nothing is taken from or returned to a pool, since
     * releaseBitmap, prepare, clearMemory and trimMemory do nothing.
     */
    override fun getBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun releaseBitmap(p0: Bitmap, p1: BitmapMemory) {}

    override fun prepare() {}

    /**
     * Recycling frees the pixels at once, so callers must not draw or read this bitmap afterwards.
     */
    override fun recycle(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun clearMemory() {}

    override fun trimMemory(level: Int) {}

    /**
     * Every Java platform must support SHA-256, so the checked exception is rethrown unchecked
     * instead of being handled. Each call returns a new wrapper.
     */
    override fun createDigest(): Any {
        return try {
            DigestWrapper(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    /**
     * A shrinking transition, where the start is wider than the end, counts as inverted; equal
     * widths do not.
     */
    override fun isInverted(layoutBounds: LayoutBounds): Boolean {
        return layoutBounds.startWidth > layoutBounds.endWidth
    }

    override fun insetRect(
        rectF: RectF,
        fraction: Float,
        layoutBounds: LayoutBounds
    ) {
        // abs keeps the inset inward whichever way the width changes. With start 100, end 60 and
        // fraction 0.5, each side moves in by 10 and the width shrinks by 20.
        val abs = abs(layoutBounds.endWidth - layoutBounds.startWidth)
        // Only left and right move. Top and bottom stay put, and the caller's rect is changed in
        // place.
        rectF.left += abs / 2.0f * fraction
        rectF.right -= abs / 2.0f * fraction
    }

    /**
     * Ignores its argument and returns 1.0f for every input.
     */
    fun getScale(f: Float): Float {
        return 1.0f
    }

    override fun createLayoutBounds(
        progress: Float,
        scaleStartFraction: Float,
        scaleEndFraction: Float,
        startWidth: Float,
        startHeight: Float,
        endWidth: Float,
        endHeight: Float
    ): LayoutBounds {
        // Both sizes are scaled to the same height d. With startHeight 100, endHeight 200 and d
        // 150, the scales are 1.5 and 0.75. A zero startHeight or endHeight yields Infinity or NaN
        // rather than an exception.
        val d =
            MathUtils.interpolate(startHeight, endHeight, scaleStartFraction, scaleEndFraction, progress, true)
        // Each width is multiplied by its height's scale, so aspect ratios are kept: startWidth 80
        // at scale 1.5 becomes 120, beside height 150.
        return LayoutBounds(
            d / startHeight,
            d / endHeight,
            startWidth * (d / startHeight),
            d,
            endWidth * (d / endHeight),
            d
        )
    }

    /**
     * Same as getBitmap: a fresh bitmap on every call, never pooled.
     */
    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun createColorPair(
        progress: Float,
        fadeStartFraction: Float,
        fadeEndFraction: Float
    ): e2_2 {
        return when (type) {
            // Type 25 fades only the start alpha, from 255 to 0 between fadeStartFraction and
            // fadeEndFraction, and holds the end at 255.
            25 -> {
                val start = MathUtils.interpolateAlpha(fadeStartFraction, 255, 0, fadeEndFraction, progress)
                e2_2(start, 255, false)
            }
            else -> {
                // The threshold sits 35% of the way through the fade window. With
                // fadeStartFraction 0.2 and fadeEndFraction 0.6 it is 0.34, so the start fades
                // over 0.2..0.34 and the end rises over 0.34..0.6.
                val threshold = (fadeEndFraction - fadeStartFraction) * 0.35f + fadeStartFraction
                // Other types split at a threshold. Start goes 255 to 0 over
                // fadeStartFraction..threshold, and end goes 0 to 255 over threshold..fadeEndFraction.
                val start = MathUtils.interpolateAlpha(fadeStartFraction, 255, 0, threshold, progress)
                val end = MathUtils.interpolateAlpha(threshold, 0, 255, fadeEndFraction, progress)
                e2_2(start, end, false)
            }
        }
    }

    companion object {
        @JvmField
        var instance: ImageHelper? = null

        /**
         * Matches the package's only signing certificate against the given known signatures.
         *
         * @param packageInfo The package to check.
         * @param knownSigInfos The known signatures to check against.
         * @return the matching known signature, or `null` if the package has no single signature or none matches.
         */
        fun matchSignature(
            packageInfo: PackageInfo,
            vararg knownSigInfos: KnownSignature
        ): KnownSignature? {
            val signatures = packageInfo.signatures
            if (signatures != null) {
                if (signatures.size != 1) {
                    Log.w(
                        TAG,
                        "Package has more than one signature."
                    )
                    return null
                }
                // Matching relies on the equals of each known entry against a SignatureInfo built
                // from the raw certificate bytes. The first equal entry in knownSigInfos is
                // returned, so when entries repeat, the earliest one wins.
                val callerSignature = SignatureInfo(signatures[0].toByteArray())
                for (signature in knownSigInfos) {
                    if (signature == callerSignature) {
                        return signature
                    }
                }
            }
            return null
        }

        fun isTrustedPackage(info: PackageInfo?): Boolean {
            // Play Store and Play services are checked against every known signature only as
            // system apps (0x81: system or updated system app); otherwise only the first one counts.
            val validatePackageManually = info == null ||
                (info.packageName != "com.android.vending" && info.packageName != "com.google.android.gms") ||
                info.applicationInfo.let { it != null && (it.flags and 0x81) != 0 }
            // A null info or a null signatures array gives false before any matching. Otherwise
            // the result is true only when matchSignature finds an entry.
            return info != null
                && info.signatures != null
                && (if (validatePackageManually) matchSignature(
                info,
                *KnownSignatures.all) else matchSignature(
                info,
                KnownSignatures.all[0])) != null
        }

        @JvmStatic
        fun init(context: Context) {
            // Verification runs on every call, before the lock, even when the instance already
            // exists.
            ModuleInitializer.verify(context)
            // The null check inside the lock means concurrent callers create exactly one helper.
            // KnownCertificates.init runs only for that first creation.
            synchronized(ImageHelper::class.java) {
                if (instance == null) {
                    KnownCertificates.init(context)
                    val helper = ImageHelper(0)
                    // The application context is fetched but not kept.
                    context.applicationContext
                    instance = helper
                }
            }
        }

        /**
         * Mixes each channel linearly: ratio 0 gives fromColor and ratio 1 gives toColor. toInt
         * truncates, so ratio 0.5 between red 255 and 0 gives 127. The ratio is not clamped, so
         * callers should keep it within 0..1.
         */
        @ColorInt
        fun blendColors(
            ratio: Float,
            @ColorInt fromColor: Int,
            @ColorInt toColor: Int
        ): Int {
            val fromA = fromColor.alpha
            val fromR = fromColor.red
            val fromG = fromColor.green
            val fromB = fromColor.blue
            val toA = toColor.alpha
            val toR = toColor.red
            val toG = toColor.green
            val toB = toColor.blue
            return Color.argb(
                (fromA * (1 - ratio) + toA * ratio).toInt(),
                (fromR * (1 - ratio) + toR * ratio).toInt(),
                (fromG * (1 - ratio) + toG * ratio).toInt(),
                (fromB * (1 - ratio) + toB * ratio).toInt()
            )
        }

        @JvmStatic
        fun newCoroutineHelper(
            scope: CoroutineScope = ReadBookState.launchScope,
            context: CoroutineContext = Dispatchers.IO,
            block: suspend CoroutineScope.() -> Any?
        ): Coroutine<Any?> {
            // Passes scope to Coroutine along with a lambda that runs block inside
            // withContext(context). The block therefore runs on IO by default, whatever dispatcher
            // the scope uses, and its result is the lambda's value.
            return Coroutine(
                scope
            ) { withContext(context, block) }
        }

        /**
         * Returns the custom widget view, or null when no widget applies. The icon is tinted with
         * the accent colour whenever an ImageView is present.
         */
        fun bindPreferenceItem(
            context: Context,
            holder: PreferenceViewHolder,
            icon: Drawable?,
            title: CharSequence?,
            desc: CharSequence?,
            @LayoutRes layoutResId: Int? = null,
            @IdRes widgetId: Int? = null,
            tintIcon: Boolean
        ): View? {
            // The title view uses a hard cast, so the row layout must contain a TextView with this
            // id. The desc, icon and widget views are optional.
            val tvTitle: TextView = holder.findViewById(R.id.preference_title) as TextView
            tvTitle.text = title
            tvTitle.visibility =
                if (title?.length ?: 0 > 0)
                    View.VISIBLE
                else
                    View.GONE
            val tvDesc = holder.findViewById(R.id.preference_desc) as? TextView
            tvDesc?.apply {
                text = desc
                visibility =
                    if (desc?.isEmpty() == false)
                        View.VISIBLE
                    else
                        View.GONE
            }
            if (tintIcon) {
                // Colours are changed only at runtime, not in the layout editor preview.
                if (!tvTitle.isInEditMode) {
                    val primaryLight =
                        AppUtils.getBackgroundColor(
                            context
                        )
                    // Weights 0.299, 0.587 and 0.114 are the standard luma coefficients and give a
                    // brightness in 0..1. lightenTextColor is true when brightness exceeds 0.6;
                    // white gives 1.0 and picks the _light secondary colour, which is meant for
                    // light themes.
                    val lighten = (Color.blue(primaryLight) * 0.114 +
                        (Color.green(primaryLight) * 0.587 + Color.red(primaryLight) * 0.299)) / 255
                    val lightenTextColor = 1 - lighten < 0.4
                    tvTitle.setTextColor(
                        AppUtils.getPrimaryTextColor(context, lightenTextColor)
                    )
                    val descColorRes =
                        if (lightenTextColor) androidx.appcompat.R.color.secondary_text_default_material_light
                        else androidx.appcompat.R.color.secondary_text_default_material_dark
                    tvDesc?.setTextColor(ContextCompat.getColor(context, descColorRes))
                }
            }
            val iconView = holder.findViewById(R.id.preference_icon)
            (iconView as? ImageView)?.let {
                it.visibility =
                    if (icon != null)
                        View.VISIBLE
                    else
                        View.GONE
                it.setImageDrawable(icon)
                it.setColorFilter(
                    AppUtils.getAccentColor(context)
                )
            }
            // A widget is set up only when both resources are non-null and non-zero; otherwise the
            // method falls through to return null.
            if (layoutResId != null
                && layoutResId != 0
                && widgetId != null
                && widgetId != 0
            ) {
                val flWidget: View? =
                    holder.findViewById(R.id.preference_widget)
                if (flWidget is FrameLayout) {
                    // An existing widget found in itemView is reused and only laid out again.
                    // Otherwise the layout is inflated, replaces whatever the frame holds, and the
                    // id is looked up again inside the frame. The returned view is then either a
                    // view inside the inflated layout or null if the id is absent.
                    var widget = holder.itemView.findViewById<View>(widgetId)
                    if (widget == null) {
                        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        // Inflating with a null root drops the root's layout_ attributes, so
                        // addView gives it FrameLayout's default params.
                        widget = inflater.inflate(layoutResId, null)
                        flWidget.removeAllViews()
                        flWidget.addView(widget)
                        flWidget.visibility = android.view.View.VISIBLE
                        widget = flWidget.findViewById(widgetId)
                    } else {
                        widget.requestLayout()
                    }
                    return widget
                }
            }
            return null
        }

        /**
         * Takes one of two paths. When p is 4 and h is null, it calls the g and z callbacks and
         * opens the overlay in-process through AdOverlayOpener. Otherwise it starts AdActivity
         * with the parcel packed in a Bundle.
         */
        fun openAdOverlay(
            context: Context,
            adLauncher: AdOverlayInfoParcel,
            parent: Boolean,
            view: e70?
        ) {
            if (adLauncher.p == 4 && adLauncher.h == null) {
                adLauncher.g?.onComplete()
                adLauncher.z?.M()
                val activity =
                    adLauncher.i.d()
                val adLauncherOverlayConfig = adLauncher.c
                // The activity from i.d() is used only when the config exists, its o is true and
                // the activity is non-null; otherwise the passed context is used.
                val mContext =
                    if (adLauncherOverlayConfig == null || !adLauncherOverlayConfig.o || activity == null) context else activity
                val drawable = adLauncherOverlayConfig?.n
                AdOverlayOpener.open(
                    mContext,
                    adLauncherOverlayConfig,
                    adLauncher.n,
                    drawable,
                    view,
                    adLauncher.v
                )
                return
            }
            val intent = Intent()
            intent.setClassName(context, "com.google.android.gms.ads.AdActivity")
            intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adLauncher.r.i)
            intent.putExtra("shouldCallOnOverlayOpened", parent)
            val bundle = Bundle(1)
            // The parcel sits inside a Bundle stored under the same key as the extra, so the
            // receiving side must read the Bundle first and then the parcel from it.
            bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adLauncher)
            intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle)
            // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
            // throws, so the flag is added in that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The flag value must be a Boolean, or the cast throws. When it is true, the launch
            // goes through launchWithCallback, which also receives view and v.
            if (AdsRuntime.instance.flags.get(ig.Fc) as Boolean) {
                AdActivityLauncher.launchWithCallback(context, intent, view, adLauncher.v)
            } else {
                AdActivityLauncher.launch(context, intent)
            }
        }
        private const val TAG = "GoogleSignatureVerifier"
    }
}
