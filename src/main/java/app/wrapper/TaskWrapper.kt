package app.wrapper

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.s_2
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
import com.teltavik.read.help.coroutine.CoroutineHelper
import com.teltavik.read.ui.author.AuthorActivity
import com.teltavik.read.ui.author.AuthorViewModel
import com.teltavik.read.ui.author.LoadMoreBooks
import com.teltavik.read.ui.author.LoadMoreRollback
import com.teltavik.read.ui.channel.ChannelInfoActivity
import com.teltavik.read.ui.channel.ChannelInfoLoadFailed
import com.teltavik.read.ui.channel.ChannelInfoLoadMore
import com.teltavik.read.ui.daily.DailyActivity
import com.teltavik.read.ui.daily.DailyViewModel
import com.teltavik.read.ui.daily.NextPageLoader
import com.teltavik.read.ui.daily.PageRollbackHandler
import com.teltavik.read.ui.end.EndActivity
import com.teltavik.read.ui.end.EndViewModel
import com.teltavik.read.ui.end.LoadMoreBooks as EndLoadMoreBooks
import com.teltavik.read.ui.end.LoadMoreError
import com.teltavik.read.ui.rank.RankActivity
import com.teltavik.read.ui.search.SearchActivity
import j.d
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.HashSet
import k0.g
import k6.h_2
import n0.f
import o.a0_2
import o.d0_2
import o.p_2
import o.t_2
import p5.l_2
import app.ads.r_2
import app.ads.w1_2
import util.AppUtils

/** Shared callback holder; [kind] selects which behaviour is applied to [target]. */
class TaskWrapper: m2.a_2, qu0, com.google.android.material.button.c_2, k_2, OnApplyWindowInsetsListener, g, h_2, o4.b, t_2,
    d {

    /**
     * Selects the behaviour of every callback; each one casts [target] to the type that its kind
     * requires, so a wrong kind/target pairing fails with ClassCastException at call time.
     */
    val kind: Int
    var target : Any? = null

    /**
     * The general form: the caller supplies the target that matches the kind.
     */
    constructor(kind: Int ,target:Any?){
        this.kind = kind
        this.target = target
    }

    /**
     * Leaves [target] null; only callbacks that never read [target] work with this form.
     */
    constructor(kind: Int ,flag:Boolean){
        this.kind = kind
    }

    constructor(context: Context){
        kind = 18
        target = m.d(context, 0)
    }

    /**
     * Kinds 23 and 24 build their own target; every other kind gets a w1_2 with one id added to
     * its d set, which storeAdMobBundle can later remove.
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
    override fun a() {
        // Kinds 7 to 11 each map to one screen; any other kind is treated as SearchActivity, so an
        // unknown kind fails on the cast.
        when (kind){
            7->{
                val act = target as AuthorActivity
                val load = AppUtils.getViewModel(act, AuthorViewModel::class.java).loadState.value
                // A null load state counts as "not 5", so paging is allowed before the first state
                // is posted.
                if (load==null || load.toInt()!=5) {
                    val viewModel = AppUtils.getViewModel(act, AuthorViewModel::class.java)
                    Log.e("loadMore", "loadMore: "+viewModel.page)
                    // The view model is looked up again rather than reused from the check; the
                    // second argument is the handler run when the load fails.
                    viewModel.execute(LoadMoreBooks(viewModel,null), LoadMoreRollback(viewModel,null))
                }
            }
            8->{
                val act = target as ChannelInfoActivity
                val load = act.viewModel.loadState.value
                if (load==null || load.toInt()!=5) {
                    val viewModel = act.viewModel
                    Log.e("loadMore", "loadMore: "+viewModel.page)
                    viewModel.execute(ChannelInfoLoadMore(viewModel,null),ChannelInfoLoadFailed(viewModel,null))
                }
            }
            9->{
                val act = target as DailyActivity
                val load = AppUtils.getViewModel(act, DailyViewModel::class.java).loadState.value
                if (load==null || load.toInt()!=5) {
                    val viewModel = AppUtils.getViewModel(act, DailyViewModel::class.java)
                    Log.e("loadMore", "loadMore: "+viewModel.page)
                    viewModel.execute(NextPageLoader(viewModel,null), PageRollbackHandler(viewModel,null))
                }
            }
            10->{
                val act = target as EndActivity
                val load = AppUtils.getViewModel(act, EndViewModel::class.java).loadState.value
                if (load==null || load.toInt()!=5) {
                    val viewModel = AppUtils.getViewModel(act, EndViewModel::class.java)
                    Log.e("loadMore", "loadMore: "+viewModel.page)
                    viewModel.execute(EndLoadMoreBooks(viewModel,null),LoadMoreError(viewModel,null))
                }
            }

            11->{
                val act = target as RankActivity
                val load = act.viewModel.loadState.value
                if (load==null || load.toInt()!=5) {
                    val viewModel = act.viewModel
                    Log.e("loadMore", "loadMore: "+viewModel.page)
                    viewModel.execute(com.teltavik.read.ui.rank.RankLoadMore(viewModel,null),com.teltavik.read.ui.rank.RankLoadFailed(viewModel,null))
                }
            }
            else->{
                val act = target as SearchActivity
                val load = act.viewModel.loadState.value
                if (load==null || load.toInt()!=5) {
                    // Unlike the other branches, this one logs no page number.
                    val viewModel = act.viewModel
                    viewModel.execute(com.teltavik.read.ui.search.SearchLoadMore(viewModel,null), com.teltavik.read.ui.search.SearchLoadFailed(viewModel,null))
                }
            }
        }

    }

    override fun b(baseClass: w5.c_2, provider: l_2) {
        (target as k6.g).i(baseClass, provider, true)
    }

    override fun c(kClass: w5.c_2, serializer: f6.b) {
        val contextual = k6.a_2(serializer)
        (target as k6.g).k(kClass, contextual, true)
    }

    override fun d(kClass : w5.c_2 , provider: s_2) {
        val contextual = k6.b(provider)
        (target as k6.g).k(kClass, contextual, true)
    }

    override fun e(baseClass: w5.c_2, provider: l_2) {
        (target as k6.g).h(baseClass, provider, true)
    }

    /**
     * Maps a failed, non-cancelled task by its status code; a successful or cancelled task, a
     * non-ApiException failure or an unlisted code returns the original task unchanged.
     */
    override fun f(task: m2.f): Any {
        val client = target as a4.c_2
        var result: Any = task
        // Only tasks that did not succeed and were not cancelled go on to be checked.
        if (!task.d()&&!(task as m2.l_2).d){
            val exception = task.a()
            if (exception is com.google.android.gms.common.api.d){
                when(exception.statusCode){
                    // These codes retry through the fallback client
                    43001,
                    43002,
                    43003,
                    17->{
                        // These codes are answered by the client's fallback source instead of
                        // being surfaced as an error.
                        result = (client.h as c2.f).a()
                        return result
                    }

                    // Code 43000 and code 15 become new failed tasks carrying a readable message,
                    // so callers see an error rather than the raw status.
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

    override fun g(
        baseClass: w5.c_2,
        actualClass: w5.c_2,
        actualSerializer: f6.b
    ) {
        (target as k6.g).j(baseClass, actualClass, actualSerializer, true)
    }

    override fun h(input: a0_2): o.s_2 {
        val source = target as d0_2
        return o.d(1,source)
    }

    fun storeAdMobBundle(paramBundle: Bundle?) {
        val builder = target as w1_2
        builder.b.putBundle(AdMobAdapter::class.java.name, paramBundle)
        // The first condition is always true; the key is read with !!, so a null bundle throws
        // here after it was already stored.
        if (AdMobAdapter::class.java == AdMobAdapter::class.java && paramBundle!!.getBoolean("_emulatorLiveAds")) {
            (builder.d.remove("B3EEABB8EE11C2BE770B684D95219ECB"))
        }
    }

    override fun j(value: Any?) {
        (target as p20).q1(value as v_2)
    }

    /**
     * Copies the whole stream into [file] through a 64 KiB buffer borrowed from the pool; returns
     * true only if every byte was written and the stream closed without error.
     */
    override fun k(data: Any?,file: File, options: j.j_2): Boolean {
        var fileOutputStream: OutputStream? = null
        val inputStream = data as InputStream
        val arrayPool = target as l.h_2
        val bArray = arrayPool.d(ByteArray::class.java, 65536) as ByteArray
        var success = false
        return try {
            fileOutputStream = FileOutputStream(file)
            while (true) {
                // read returns -1 at end of stream; a zero-length read just writes nothing and
                // loops again.
                val read = inputStream.read(bArray)
                if (read == -1) {
                    break
                }
                fileOutputStream.write(bArray, 0, read)
            }
            // Closing inside the try lets a failed flush on close count as failure.
            fileOutputStream.close()
            success = true
            success
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
            // An IOException yields false; success is still false here because it is set only
            // after the close above.
            success
        } finally {
            // The second close is a no-op after a successful close and is the cleanup path after a
            // failure; its exception is ignored.
            try {
                fileOutputStream?.close()
            } catch (e: IOException) {
            }
            // The buffer goes back to the pool on every path, including failure.
            arrayPool.h(bArray)
        }
    }

    fun cancelJobs(){
        // The set is taken and [target] cleared under the lock, so two concurrent calls cannot
        // both cancel the same jobs; the cancels run outside the lock.
        val jobs = synchronized(this) {
            val current = target as HashSet<CoroutineHelper>?
            target = null
            current
        }
        jobs?.forEachIndexed { index, coroutineHelper ->
            coroutineHelper.cancel()
        }
    }

    override fun o(error: Throwable) {
        val future: z61 = target as p20
        val errorMessage = error.message
        // Completion happens under the future's own monitor so it does not interleave with other
        // writers that lock it.
        synchronized(future){
            future.o1(nw0(errorMessage, 6))
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        compat: WindowInsetsCompat
    ): WindowInsetsCompat {
        when(kind){
            5->{
                val layout = target as ScrimInsetsFrameLayout
                // The rect is created lazily once and reused on later inset passes.
                if (layout.g == null) {
                    layout.g = Rect()
                }
                layout.g!!.set(
                    compat.systemWindowInsetLeft,
                    compat.systemWindowInsetTop,
                    compat.systemWindowInsetRight,
                    compat.systemWindowInsetBottom
                )
                layout.e(compat)
                // Drawing is skipped when there are no insets to paint or nothing is set in c.
                layout.setWillNotDraw(!compat.hasSystemWindowInsets() || layout.c == null)
                layout.postInvalidateOnAnimation()
                // The scrim layout consumes the insets so child views do not apply them a second
                // time.
                return compat.consumeSystemWindowInsets()
            }
            26->{
                val appBar = target as AppBarLayout
                val newInsets = if (appBar.fitsSystemWindows) compat else null
                // Layout is requested only when the stored insets actually change, which avoids a
                // relayout on every dispatch.
                if (!ObjectsCompat.equals(appBar.l, newInsets)) {
                    appBar.l = newInsets
                    appBar.setWillNotDraw(!(appBar.C != null&&appBar.topInset> 0))
                    appBar.requestLayout()
                }
                // The app bar passes the insets on unconsumed so sibling views still receive them.
                return compat
            }
            else->{
                val toolbarLayout = target as CollapsingToolbarLayout
                val newInsets = if (toolbarLayout.getFitsSystemWindows()) compat else null
                (if (!ObjectsCompat.equals(toolbarLayout.J, newInsets)) {
                    toolbarLayout.J = newInsets
                    toolbarLayout.requestLayout()
                })
                return compat.consumeSystemWindowInsets()
            }
        }
    }

    companion object {
        @JvmStatic
        fun requestSignals(
            context: Context,
            adFormat: n0.b,
            adRequest: f,
            callback: f1.a_2
        ){
            ig.a(context)
            // Both flags must be enabled to generate signals on the background executor; otherwise
            // the request runs directly through uo.
            if ((gh.j.p() as Boolean)
                && (r_2.d.c.a(ig.La) as Boolean)
            ) {
                y0.b.b.execute(com.google.android.gms.ads.nonagon.signalgeneration.b(context,adFormat,adRequest,callback,5))
            } else {
                uo(context, adFormat,0,adRequest.a).l(callback)
            }
        }

    }
}
