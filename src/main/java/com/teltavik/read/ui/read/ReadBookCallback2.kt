/*
 * Packs several small callbacks into one two-argument function, chosen by kind. Kinds 0 to 2 apply
 * a reader setting and refresh a UI piece. Kinds 3 and 4 find the next delimiter in text. Any
 * other kind is a fold step that checks an emitting coroutine's context against a flow
 * collector's. Arguments arrive untyped and are cast per kind, so a mismatched type throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.teltavik.read.ui.read

import com.teltavik.read.help.ReadBookConfig
import com.teltavik.read.ui.read.config.ChineseConverter
import com.teltavik.read.ui.read.config.TextFontWeightConverter
import utils.AppHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlin.coroutines.CoroutineContext

class ReadBookCallback2(val kind: Int, val target: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?): Any? = when (kind) {
        0 -> run {
            val which = arg2 as Int
            ReadBookConfig.pageAnim = which
            (target as ReadBookAction)()
            Unit
        }
        1 -> run {
            val which = arg2 as Int
            // The chosen type is persisted under chineseConverterType before the UI is updated.
            AppHelper.putPrefInt(AppHelper.appContext(), "chineseConverterType", which)
            (target as ChineseConverter).run { upUi(which); onChanged?.invoke() }
            Unit
        }
        2 -> run {
            val which = arg2 as Int
            ReadBookConfig.textBold = which
            (target as TextFontWeightConverter).run { upUi(which); onChanged?.invoke() }
            Unit
        }
        3 -> {
            // This returns the match start and length 1; for example, searching "a,b" for ',' from
            // 0 gives (1, 1), and no match gives null.
            val index = (arg1 as CharSequence).indexOfAny(target as CharArray, arg2 as Int, ignoreCase = false)
            if (index < 0) null else Pair(index, 1)
        }
        4 -> {
            // This returns the start and length of the earliest matching string, or null.
            val result = (arg1 as CharSequence).findAnyOf(target as List<String>, arg2 as Int, ignoreCase = false)
            if (result == null) null else Pair(result.first, result.second.length)
        }
        else -> {
            // Here value counts matched elements. A non-Job element that differs from the
            // collector's yields Int.MIN_VALUE, so the total stays negative.
            val value = arg1 as Int
            val element = arg2 as CoroutineContext.Element
            val key = element.key
            val collector = target as SafeCollector<*>
            val collectJob = collector.collectContext[key]
            if (key !== Job) {
                if (element !== collectJob) Int.MIN_VALUE else value + 1
            } else {
                // For a Job, parent links are followed past ScopeCoroutine instances; the emission
                // is valid only if the walk stops at the collector's own job.
                var skipped: CoroutineContext.Element? = null
                var current: Job? = element as Job
                // Skip scope coroutines up to the first job that is not one of them
                while (true) {
                    if (current == null || current === collectJob || current !is ScopeCoroutine<*>) {
                        skipped = current
                        break
                    }
                    current = current.parent
                }
                // A match adds one only when the collector has a job, so value 2 gives 3; with no
                // job on either side, 2 is returned.
                if (skipped !== collectJob) {
                    throw IllegalStateException(
                        "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of $skipped, expected child of $collectJob.\n" +
                            "\t\tFlowCollector is not thread-safe and" +
                            " concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    )
                } else if (collectJob != null) value + 1 else value
            }
        }
    }
}
