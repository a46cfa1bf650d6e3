/*
 * Draws a 270-degree arc in the theme colour and turns the whole view by animating its rotation
 * property, one full turn per second, repeating without end. show starts that animator; hide
 * cancels it and sets the view GONE.
 */
package com.teltavik.read.ui.widget.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.google.android.material.slider.e
import utils.getThemeColor

/** A spinning arc shown while a book's catalogue updates. */
class RotateLoading(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // This is four density-independent pixels, so at density 2.0 the stroke is 8 px wide.
        strokeWidth = 4 * resources.displayMetrics.density
        color = context.getThemeColor()
    }
    private val bounds = RectF()
    private val spin = ObjectAnimator.ofFloat(this, ROTATION, 0f, 360f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        // The shared animator listener's kind 10 shows the view when the spin starts.
        addListener(e(10, this@RotateLoading))
    }

    fun show() {
        spin.start()
    }

    fun hide() {
        spin.cancel()
        visibility = GONE
    }

    override fun onDraw(canvas: Canvas) {
        // Insetting by the stroke width keeps the stroke, which is centred on the arc's path,
        // inside the view so its edges are not clipped.
        val inset = paint.strokeWidth
        bounds.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(bounds, 0f, 270f, false, paint)
    }
}
