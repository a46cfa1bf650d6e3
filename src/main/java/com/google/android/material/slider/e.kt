/*
 * One AnimatorListenerAdapter serves many Material and app animations. The code in a picks a
 * branch, and b holds the object that branch acts on, cast inside the branch. Most branches reach
 * private fields or methods of Material classes by name through AppHelper.hiddenField and
 * callHidden, so a renamed member there fails only at run time. A code that an event does not
 * handle falls back to the adapter's default. A b of the wrong type throws ClassCastException when
 * the event fires. The cycleColor helper advances colour indices for the progress indicator repeat
 * cases.
 */
package com.google.android.material.slider

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewOverlay
import android.animation.ValueAnimator
import app.fab.ExtendedFabAnimator
import com.google.android.gms.ads.internal.overlay.zzu
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.behavior.HideViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.internal.ViewUtils
import com.google.android.material.motion.MaterialBackAnimationHelper
import com.google.android.material.motion.MaterialBottomContainerBackHelper
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.tooltip.TooltipDrawable
import com.google.android.material.transformation.ExpandableTransformationBehavior
import com.teltavik.read.ui.widget.anim.RotateLoading
import java.lang.ref.WeakReference
import material.indicator.MorphState
import utils.AppHelper

/** Shared animator listener; [a] selects the type of [b] and how it reacts to each event. */
class e(@JvmField val a: Int, @JvmField val b: Any?) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (a) {
            0 -> {
                super.onAnimationEnd(animation)
                // Slider: removes each label tooltip drawable from the content view's overlay. If
                // there is no content view, nothing is removed.
                b as BaseSlider<*, *, *>
                val view = ViewUtils.getContentView(b)
                val overlay: ViewOverlay? = view?.overlay
                if (overlay != null) {
                    for (drawable in AppHelper.hiddenField(BaseSlider::class.java, "labels").get(b) as List<*>) {
                        overlay.remove(drawable as TooltipDrawable)
                    }
                }
            }
            1 -> {
                // b is the text field's dropdown end icon delegate, which its package keeps to itself.
                AppHelper.callHidden(b!!.javaClass.superclass, b, "refreshIconState")
                (AppHelper.hiddenField(b.javaClass, "fadeInAnim").get(b) as ValueAnimator).start()
            }
            2 -> {
                b as ExtendedFabAnimator
                b.onAnimationEnd()
            }
            4 -> {
                // Resets the helper's view to translationY 0 and its back progress to 0 once the
                // animation ends.
                b as MaterialBottomContainerBackHelper
                (AppHelper.hiddenField(MaterialBackAnimationHelper::class.java, "view").get(b) as View).translationY = 0.0F
                b.updateBackProgress(0.0F)
            }
            5 -> {
                // A null b is allowed here and leaves nothing to show.
                b as View?
                b?.visibility = View.VISIBLE
            }
            11 -> {
                // Sets the internal state to 5 and then relayouts the sheet view, but only if the
                // weak reference still holds one.
                b as SideSheetBehavior<*>
                AppHelper.callHidden(SideSheetBehavior::class.java, b, "setStateInternal", 5)
                val ref = AppHelper.hiddenField(SideSheetBehavior::class.java, "viewRef").get(b) as WeakReference<*>?
                if (ref != null && ref.get() != null) {
                    (ref.get() as View).requestLayout()
                }
            }
            // Clears the stored animator when it ends; code 13 does the same for the non-bottom
            // variant.
            12 -> AppHelper.hiddenField(HideBottomViewOnScrollBehavior::class.java, "currentAnimator").set(b, null)
            13 -> AppHelper.hiddenField(HideViewOnScrollBehavior::class.java, "currentAnimator").set(b, null)
            14 -> {
                // Same steps as code 11, applied to a bottom sheet.
                b as BottomSheetBehavior<*>
                AppHelper.callHidden(BottomSheetBehavior::class.java, b, "setStateInternal", 5)
                val ref = AppHelper.hiddenField(BottomSheetBehavior::class.java, "viewRef").get(b) as WeakReference<*>?
                if (ref != null && ref.get() != null) {
                    (ref.get() as View).requestLayout()
                }
            }
            15 -> AppHelper.hiddenField(ExpandableTransformationBehavior::class.java, "currentAnimation").set(b, null)
            16 -> {
                // Code 16 disables b and b.c on start and re-enables both on end or cancel.
                b as zzu
                b.setEnabled(true)
                b.c.setEnabled(true)
            }
            else -> super.onAnimationEnd(animation)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (a) {
            2 -> {
                b as ExtendedFabAnimator
                // On cancel, code 2 only clears the tracker and skips onAnimationEnd. Android also
                // calls onAnimationEnd after a cancel, so that still runs.
                b.clearTracker()
            }
            16 -> {
                b as zzu
                b.setEnabled(true)
                b.c.setEnabled(true)
            }
            else -> super.onAnimationCancel(animation)
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when (a) {
            3 -> {
                super.onAnimationRepeat(animation)
                b as MorphState
                // Each repeat moves the spring target one step further, so the index keeps
                // growing with every cycle.
                b.index++
                b.springAnimation.animateToFinalPosition(b.index.toFloat())
            }
            6 -> {
                super.onAnimationRepeat(animation)
                // With offset 2 and 3 colours, the step of 4 gives (2+4)%3 = 0.
                cycleColor(b!!, "indicatorColorIndexOffset", 4)
            }
            7 -> {
                super.onAnimationRepeat(animation)
                // The step is the length of the static DELAY_SPINS_IN_MS array, which is read with
                // a null receiver.
                cycleColor(b!!, "indicatorColorIndexOffset", (AppHelper.hiddenField(b.javaClass, "DELAY_SPINS_IN_MS").get(null) as IntArray).size)
            }
            8 -> {
                super.onAnimationRepeat(animation)
                cycleColor(b!!, "newIndicatorColorIndex", 1)
                // Advances the next colour index by one and marks the colours dirty.
                AppHelper.hiddenField(b.javaClass, "dirtyColors").setBoolean(b, true)
            }
            9 -> {
                super.onAnimationRepeat(animation)
                // Like code 8, but moves the current indicatorColorIndex.
                cycleColor(b!!, "indicatorColorIndex", 1)
                AppHelper.hiddenField(b.javaClass, "dirtyColors").setBoolean(b, true)
            }
            else -> super.onAnimationRepeat(animation)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (a) {
            2 -> {
                b as ExtendedFabAnimator
                b.onAnimationStart(animation)
            }
            10 -> {
                b as RotateLoading
                // Code 10 makes the loading view visible as soon as its animation starts.
                b.visibility = View.VISIBLE
            }
            16 -> {
                b as zzu
                b.setEnabled(false)
                b.c.setEnabled(false)
            }
            else -> super.onAnimationStart(animation)
        }
    }
}

/** Moves a progress indicator animator's colour index on by [step], wrapping at its colour count. */
private fun cycleColor(delegate: Any, name: String, step: Int) {
    // Reads the named int field, adds step and wraps by the colour count from baseSpec. Index 2,
    // step 1 and 3 colours give 0. An empty colour array throws ArithmeticException.
    val index = AppHelper.hiddenField(delegate.javaClass, name)
    val colors = (AppHelper.hiddenField(delegate.javaClass, "baseSpec").get(delegate) as BaseProgressIndicatorSpec).indicatorColors
    index.setInt(delegate, (index.getInt(delegate) + step) % colors.size)
}
