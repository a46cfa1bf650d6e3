package com.google.android.material.slider

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewOverlay
import com.google.android.gms.ads.internal.overlay.zzu
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.behavior.HideViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.internal.p0_2
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.j_2
import com.google.android.material.tooltip.TooltipDrawable
import com.google.android.material.transformation.ExpandableTransformationBehavior
import com.teltavik.read.ui.widget.anim.RotateLoading
import indicator.CycleIndicatorAnimator
import indicator.FourStepIndicatorAnimator
import indicator.SegmentIndicatorAnimator
import indicator.StepIndicatorAnimator
import motion.AnimatorStateHandler
import slide.SlideAnimator
import spring.SpringLoop

/** Shared animator listener; [a] selects the type of [b] and how it reacts to each event. */
class e(@JvmField val a: Int, @JvmField val b: Any?) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (a) {
            0 -> {
                super.onAnimationEnd(animation)
                // Each branch casts b to the type its code a expects; a mismatched pair throws
                // ClassCastException when the event fires.
                b as h_2
                val view = p0_2.d(b)
                val overlay: ViewOverlay? = view?.overlay
                if (overlay != null) {
                    // Once the animation ends, every tooltip drawable in q is removed from the
                    // view's overlay; if the view or overlay is missing, nothing is removed.
                    for (drawable in b.q) {
                        overlay.remove(drawable as TooltipDrawable)
                    }
                }
            }
            1 -> {
                b as j_2
                b.q()
                b.r.start()
            }
            2 -> {
                b as AnimatorStateHandler
                b.onEnd()
            }
            4 -> {
                b as SlideAnimator
                b.view.translationY = 0.0F
                b.updateProgress(0.0F)
            }
            5 -> {
                b as View?
                b?.visibility = View.VISIBLE
            }
            11 -> {
                b as SideSheetBehavior<*>
                // The sheet is set to state 5, then its view is asked to lay out again, but only
                // while the weak reference still holds one.
                b.f(5)
                val ref = b.u
                if (ref != null && ref.get() != null) {
                    (b.u.get() as View).requestLayout()
                }
            }
            // Clearing the stored animator shows none is running any more.
            12 -> (b as HideBottomViewOnScrollBehavior<*>).q = null
            13 -> (b as HideViewOnScrollBehavior<*>).q = null
            14 -> {
                b as BottomSheetBehavior<*>
                b.t(5)
                val ref = b.b0
                if (ref != null && ref.get() != null) {
                    (b.b0.get() as View).requestLayout()
                }
            }
            15 -> (b as ExpandableTransformationBehavior).g = null
            16 -> {
                b as zzu
                // Codes 16 turn off both views at start and turn them back on at end or cancel, so
                // a cancelled animation still restores them.
                b.setEnabled(true)
                b.c.setEnabled(true)
            }
            else -> super.onAnimationEnd(animation)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (a) {
            2 -> {
                b as AnimatorStateHandler
                b.onCancel()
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
                b as SpringLoop
                // Each repeat moves the spring target one step further, so the position keeps
                // growing with every cycle.
                b.position++
                b.springAnimation.animateToFinalPosition(b.position.toFloat())
            }
            6 -> {
                super.onAnimationRepeat(animation)
                b as FourStepIndicatorAnimator<*>
                // The colour index moves four places per repeat and wraps at the colour count; for
                // example with 3 colours, index 2 becomes 0.
                b.colorIndex = (b.colorIndex + 4) % b.spec.indicatorColors.size
            }
            7 -> {
                super.onAnimationRepeat(animation)
                b as SegmentIndicatorAnimator<*>
                // The index moves by the number of steps per cycle, so each segment keeps its
                // colour in the next round.
                b.colorIndex = (b.colorIndex + SegmentIndicatorAnimator.STEPS.size) % b.spec.indicatorColors.size
            }
            8 -> {
                super.onAnimationRepeat(animation)
                b as StepIndicatorAnimator
                b.colorIndex = (b.colorIndex + 1) % b.spec.indicatorColors.size
                // The flag tells the drawing code that the colour index has just changed.
                b.colorChanged = true
            }
            9 -> {
                super.onAnimationRepeat(animation)
                b as CycleIndicatorAnimator
                b.colorIndex = (b.colorIndex + 1) % b.spec.indicatorColors.size
                b.colorChanged = true
            }
            else -> super.onAnimationRepeat(animation)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (a) {
            2 -> {
                b as AnimatorStateHandler
                b.onStart(animation)
            }
            10 -> {
                b as RotateLoading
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
