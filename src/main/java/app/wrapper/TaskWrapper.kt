/*
 * A single callback class that stands in for many unrelated interfaces, choosing its behaviour
 * from an integer kind and casting one shared target to whatever that behaviour needs. Its duties
 * include paging list screens, forwarding serializer registrations, remapping failed app set ID
 * tasks, copying a stream to a file with a pooled buffer, cancelling a held set of coroutines, and
 * applying window insets to three layouts through hidden fields. Most methods cast target without
 * checking kind, so a caller must pair the kind and target type with the interface it uses, or the
 * cast throws ClassCastException. The companion object is separate and picks one of two paths for
 * requesting ad query signals.
 */
package app.wrapper

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.util.ObjectsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.nonagon.signalgeneration.v_2
import com.google.android.gms.internal.ads.gh
import com.google.android.gms.internal.ads.ig
import com.google.android.gms.internal.ads.nw0
import com.google.android.gms.internal.ads.p20
import com.google.android.gms.internal.ads.qu0
import com.google.android.gms.internal.ads.uo
import com.google.android.gms.internal.ads.z61
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.google.android.material.internal.k_2
import com.teltavik.read.base.Coroutine
import com.teltavik.read.ui.author.AuthorActivity
import com.teltavik.read.ui.author.AuthorViewModel
import com.teltavik.read.ui.author.loadMoreBooks
import com.teltavik.read.ui.author.loadMoreRollback
import com.teltavik.read.ui.channel.ChannelInfoActivity
import com.teltavik.read.ui.channel.loadMoreChannelInfo
import com.teltavik.read.ui.channel.onLoadMoreFailed
import com.teltavik.read.ui.daily.DailyActivity
import com.teltavik.read.ui.daily.DailyViewModel
import com.teltavik.read.ui.daily.NextPageLoader
import com.teltavik.read.ui.daily.PageRollbackHandler
import com.teltavik.read.ui.end.EndActivity
import com.teltavik.read.ui.end.EndViewModel
import com.teltavik.read.ui.end.loadMoreBooks as endLoadMoreBooks
import com.teltavik.read.ui.end.loadMoreError
import com.teltavik.read.ui.rank.loadMoreAction
import com.teltavik.read.ui.rank.loadMoreErrorAction
import com.teltavik.read.ui.search.searchLoadFailed
import com.teltavik.read.ui.search.searchLoadMore
import com.teltavik.read.ui.rank.RankActivity
import com.teltavik.read.ui.search.SearchActivity
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.google.android.gms.ads.AdFormat
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.query.QueryInfoGenerationCallback
import ads.AdsRuntime
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.SerializersModuleBuilder
import kotlinx.serialization.modules.SerializersModuleCollector
import kotlin.reflect.KClass
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.HashSet
import o.a0_2
import o.d0_2
import o.p_2
import o.t_2
import app.ads.w1_2
import utils.AppHelper
import utils.AppUtils

/** Shared callback holder; [kind] selects which behaviour is applied to [target]. */
class TaskWrapper: m2.a_2, qu0, com.google.android.material.button.c_2, k_2, OnApplyWindowInsetsListener, OnLoadMoreListener, SerializersModuleCollector, o4.b, t_2,
    Encoder<Any> {

    /**
     * Fixed at construction; only onLoadMore and onApplyWindowInsets branch on it, and the other
     * methods go by target alone.
     */
    val kind: Int
    @JvmField
    var target : Any? = null

    constructor(kind: Int ,target:Any?){
        this.kind = kind
        this.target = target
    }

    /**
     * Only kind is stored; the Boolean is not read and target starts as null.
     */
    constructor(kind: Int ,flag:Boolean){
        this.kind = kind
    }

    /**
     * Sets kind to 18 and takes target from m.d(context, 0).
     */
    constructor(context: Context){
        kind = 18
        target = m.d(context, 0)
    }

    /**
     * Kind 23 and kind 24 build their own targets; every other value gets a w1_2 whose d
     * collection already holds the fixed string that storeAdMobBundle may remove later.
     */
    constructor(kind:Int){
        this.kind = kind
        when(kind){
            23->{
                target = d0_2(7)
            }
            24->{
                target = p_2(2, 500L)
            }
            else->{
                target = w1_2().apply {
                    (d.add("B3EEABB8EE11C2BE770B684D95219ECB"))
                }
            }
        }
    }

    // Loads the next page unless the load state is 5
    override fun onLoadMore() {
        // Each branch reads its view model's load state, where 5 blocks a new request and null
        // counts as allowed. For example, state 5 does nothing, while null or 3 starts execute
        // with a next-page loader and a failure handler that receives the error.
        when (kind){
            7->{
                val act = target as AuthorActivity
                val load = AppUtils.getViewModel(act, AuthorViewModel::class.java).loadStateLiveData.value
                if (load==null || load.toInt()!=5) {
                    val viewModel = AppUtils.getViewModel(act, AuthorViewModel::class.java)
                    Log.e("loadMore", "loadMore: "+viewModel.page)
                    viewModel.execute({ viewModel.loadMoreBooks() }, { viewModel.loadMoreRollback(it) })
                }
            }
            8->{
                val act = target as ChannelInfoActivity
                val load = act.viewModel.loadStateLiveData.value
                if (load==null || load.toInt()!=5) {
                    val viewModel = act.viewModel
                    Log.e("loadMore", "loadMore: "+viewModel.page)
                    viewModel.execute({ viewModel.loadMoreChannelInfo() }, { viewModel.onLoadMoreFailed(it) })
                }
            }
            9->{
                val act = target as DailyActivity
                val load = AppUtils.getViewModel(act, DailyViewModel::class.java).loadStateLiveData.value
                if (load==null || load.toInt()!=5) {
                    val viewModel = AppUtils.getViewModel(act, DailyViewModel::class.java)
                    Log.e("loadMore", "loadMore: "+viewModel.page)
                    viewModel.execute({ NextPageLoader(viewModel) }, { PageRollbackHandler(viewModel, it) })
                }
            }
            10->{
                val act = target as EndActivity
                val load = AppUtils.getViewModel(act, EndViewModel::class.java).loadState.value
                if (load==null || load.toInt()!=5) {
                    val viewModel = AppUtils.getViewModel(act, EndViewModel::class.java)
                    Log.e("loadMore", "loadMore: "+viewModel.page)
                    viewModel.execute({ viewModel.endLoadMoreBooks() }, { viewModel.loadMoreError(it) })
                }
            }

            11->{
                val act = target as RankActivity
                val load = act.viewModel.loadState.value
                if (load==null || load.toInt()!=5) {
                    val viewModel = act.viewModel
                    Log.e("loadMore", "loadMore: "+viewModel.page)
                    viewModel.execute({ viewModel.loadMoreAction() }, { viewModel.loadMoreErrorAction(it) })
                }
            }
            else->{
                // This branch catches every kind other than 7 through 11, so any unlisted kind is
                // treated as a SearchActivity. Unlike the other branches, it logs no page number.
                val act = target as SearchActivity
                val load = act.viewModel.loadState.value
                if (load==null || load.toInt()!=5) {
                    val viewModel = act.viewModel
                    viewModel.execute({ viewModel.searchLoadMore() }, { viewModel.searchLoadFailed(it) })
                }
            }
        }

    }

    /**
     * All serializer-module methods pass straight through to target, which must be a
     * SerializersModuleBuilder for these kinds.
     */
    override fun <Base : Any> polymorphicDefaultSerializer(baseClass: KClass<Base>, defaultSerializerProvider: (value: Base) -> SerializationStrategy<Base>?) {
        (target as SerializersModuleBuilder).polymorphicDefaultSerializer(baseClass, defaultSerializerProvider)
    }

    override fun <T : Any> contextual(kClass: KClass<T>, serializer: KSerializer<T>) {
        (target as SerializersModuleBuilder).contextual(kClass, serializer)
    }

    override fun <T : Any> contextual(kClass: KClass<T>, provider: (typeArgumentsSerializers: List<KSerializer<*>>) -> KSerializer<*>) {
        (target as SerializersModuleBuilder).contextual(kClass, provider)
    }

    override fun <Base : Any> polymorphicDefaultDeserializer(baseClass: KClass<Base>, defaultDeserializerProvider: (className: String?) -> DeserializationStrategy<Base>?) {
        (target as SerializersModuleBuilder).polymorphicDefaultDeserializer(baseClass, defaultDeserializerProvider)
    }

    /**
     * If task.d() is true, the check stops early and the cast to m2.l_2 never runs. Otherwise a
     * false d field sends the task to the status-code mapping. Codes 43001–43003 and 17 return the
     * result of the client's h fallback, codes 43000 and 15 return a new m2.l_2 that has been
     * failed with a message, and any other code or exception type returns the task unchanged. For
     * example, status 17 goes to the fallback, while 99 passes the task through.
     */
    override fun f(task: m2.f): Any {
        val client = target as a4.c_2
        var result: Any = task
        if (!task.d()&&!(task as m2.l_2).d){
            val exception = task.a()
            if (exception is com.google.android.gms.common.api.d){
                when(exception.statusCode){
                    // These codes retry through the fallback client
                    43001,
                    43002,
                    43003,
                    17->{
                        result = (client.h as c2.f).a()
                        return result
                    }

                    43000->{
                        val error = Exception("Failed to get app set ID due to an internal error. Please try again later.")
                        val failed = m2.l_2()
                        failed.e(error)
                        return failed
                    }

                    15->{
                        val failed = m2.l_2()
                        val error = Exception("The operation to get app set ID timed out. Please try again later.")
                        failed.e(error)
                        return failed
                    }
                }
            }
        }
        return result
    }

    override fun <Base : Any, Sub : Base> polymorphic(
        baseClass: KClass<Base>,
        actualClass: KClass<Sub>,
        actualSerializer: KSerializer<Sub>
    ) {
        (target as SerializersModuleBuilder).polymorphic(baseClass, actualClass, actualSerializer)
    }

    /**
     * The input is ignored; the result depends only on the d0_2 held in target.
     */
    override fun h(input: a0_2): o.s_2 {
        val source = target as d0_2
        return o.d(1, source)
    }

    /**
     * Stores the bundle under the AdMobAdapter class name in the builder's b bundle. The class
     * comparison always holds, so the removal depends only on the bundle's _emulatorLiveAds flag.
     * paramBundle must be non-null, because !! is applied.
     */
    fun storeAdMobBundle(paramBundle: Bundle?) {
        val builder = target as w1_2
        builder.b.putBundle(AdMobAdapter::class.java.name, paramBundle)
        if (AdMobAdapter::class.java == AdMobAdapter::class.java && paramBundle!!.getBoolean("_emulatorLiveAds")) {
            (builder.d.remove("B3EEABB8EE11C2BE770B684D95219ECB"))
        }
    }

    /**
     * Casts the value to v_2 and hands it to the p20 target's q1.
     */
    override fun j(value: Any?) {
        (target as p20).q1(value as v_2)
    }

    /**
     * Copies the whole input stream into the file through a 65536-byte buffer borrowed from the
     * ArrayPool in target. The method returns true only after every chunk is written and the
     * stream is closed. The input stream itself is left open for the caller.
     */
    override fun encode(data: Any, file: File, options: Options): Boolean {
        var fileOutputStream: OutputStream? = null
        val inputStream = data as InputStream
        val arrayPool = target as ArrayPool
        val bArray = arrayPool.get(65536, ByteArray::class.java)
        var success = false
        return try {
            fileOutputStream = FileOutputStream(file)
            while (true) {
                val read = inputStream.read(bArray)
                // read returns -1 only at end of stream; any shorter count is a partial chunk.
                if (read == -1) {
                    break
                }
                // Only the bytes just read are written, so a final read of 100 bytes does not
                // write stale bytes left in the buffer.
                fileOutputStream.write(bArray, 0, read)
            }
            fileOutputStream.close()
            success = true
            success
        } catch (e: IOException) {
            // Level 3 is Log.DEBUG; on failure, success is still false.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
            success
        } finally {
            // This runs on both paths: a second close after success does nothing, and if the
            // FileOutputStream constructor threw, the null check skips the close.
            try {
                fileOutputStream?.close()
            } catch (e: IOException) {
            }
            // The buffer goes back to the pool even on failure, so repeated calls do not drain it.
            arrayPool.put(bArray)
        }
    }

    /**
     * Takes the set and clears target in one locked step, then cancels outside the lock. A second
     * call finds null and returns without doing anything. target must be a HashSet of Coroutine or
     * null.
     */
    fun cancelJobs(){
        val jobs = synchronized(this) {
            val current = target as HashSet<Coroutine<*>>?
            target = null
            current
        }
        jobs?.forEachIndexed { index, coroutineHelper ->
            coroutineHelper.cancel()
        }
    }

    /**
     * Wraps the error message, which may be null, in an nw0 with code 6 and passes it to o1 while
     * holding the target's monitor.
     */
    override fun o(error: Throwable) {
        val future: z61 = target as p20
        val errorMessage = error.message
        synchronized(future){
            future.o1(nw0(errorMessage, 6))
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        compat: WindowInsetsCompat
    ): WindowInsetsCompat {
        when(kind){
            // The layout's private insets Rect is created on first use and then overwritten with
            // the four system window insets. After that, onInsetsChanged is called, drawing is
            // re-enabled if needed, and the insets are consumed so children do not receive them.
            5->{
                val layout = target as ScrimInsetsFrameLayout
                val insets = AppHelper.hiddenField(ScrimInsetsFrameLayout::class.java, "insets")
                if (insets.get(layout) == null) {
                    insets.set(layout, Rect())
                }
                (insets.get(layout) as Rect).set(
                    compat.systemWindowInsetLeft,
                    compat.systemWindowInsetTop,
                    compat.systemWindowInsetRight,
                    compat.systemWindowInsetBottom
                )
                AppHelper.callHidden(ScrimInsetsFrameLayout::class.java, layout, "onInsetsChanged", compat)
                // Drawing is skipped when there are no insets to paint or no inset foreground is set.
                layout.setWillNotDraw(!compat.hasSystemWindowInsets() || AppHelper.hiddenField(ScrimInsetsFrameLayout::class.java, "insetForeground").get(layout) == null)
                layout.postInvalidateOnAnimation()
                return compat.consumeSystemWindowInsets()
            }
            // Insets are kept only while the bar fits system windows; otherwise null is stored.
            // Layout is redone only when the stored value changes.
            26->{
                val appBar = target as AppBarLayout
                val newInsets = if (appBar.fitsSystemWindows) compat else null
                val lastInsets = AppHelper.hiddenField(AppBarLayout::class.java, "lastInsets")
                if (!ObjectsCompat.equals(lastInsets.get(appBar), newInsets)) {
                    lastInsets.set(appBar, newInsets)
                    val topInset = AppHelper.callHidden(AppBarLayout::class.java, appBar, "getTopInset") as Int
                    // The bar draws only with a status bar foreground and a positive top inset.
                    // For example, a top inset of 0 leaves drawing off even when a foreground is
                    // set.
                    appBar.setWillNotDraw(!(appBar.statusBarForeground != null && topInset > 0))
                    appBar.requestLayout()
                }
                // Unlike the other two branches, the insets are returned unconsumed, so views
                // after the bar still receive them.
                return compat
            }
            else->{
                // Every kind other than 5 and 26 lands here, so target must be a
                // CollapsingToolbarLayout. Insets are stored as in the app bar branch, then
                // consumed.
                val toolbarLayout = target as CollapsingToolbarLayout
                val newInsets = if (toolbarLayout.getFitsSystemWindows()) compat else null
                val lastInsets = AppHelper.hiddenField(CollapsingToolbarLayout::class.java, "lastInsets")
                if (!ObjectsCompat.equals(lastInsets.get(toolbarLayout), newInsets)) {
                    lastInsets.set(toolbarLayout, newInsets)
                    toolbarLayout.requestLayout()
                }
                return compat.consumeSystemWindowInsets()
            }
        }
    }

    companion object {
        @JvmStatic
        fun requestSignals(
            context: Context,
            adFormat: AdFormat,
            adRequest: AdRequest,
            callback: QueryInfoGenerationCallback
        ){
            // ig.a(context) runs before the flags are read. Both flag values are cast to Boolean,
            // so a null value throws.
            ig.a(context)
            if ((gh.j.p() as Boolean)
                && (AdsRuntime.instance.flags.get(ig.La) as Boolean)
            ) {
                // With both flags true, the signal request is posted to the y0.b.b executor, and
                // the callback is reached from that task.
                y0.b.b.execute(com.google.android.gms.ads.nonagon.signalgeneration.b(context,adFormat,adRequest,callback,5))
            } else {
                // In all other cases, a uo is built with format argument 0 and its l method
                // receives the callback.
                uo(context, adFormat, 0, adRequest).l(callback)
            }
        }

    }
}
