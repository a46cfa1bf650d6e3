/*
 * Draws an indeterminate progress indicator: a rounded track plus a filled shape that morphs,
 * rotates and changes color from MorphState's frame, or, when system animations are off, a tinted
 * vector image if one is set. updateVisibility stops any running animation and, when shown with
 * animations on, creates the spring and a repeating fraction animator on first use, resets the
 * state and starts both.
 */
package material.indicator;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.graphics.shapes.Morph;
import androidx.graphics.shapes.Shapes_androidKt;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.progressindicator.AnimatorDurationScaleProvider;


public final class IndeterminateDrawable extends Drawable implements Drawable.Callback {

    // Region: Fields

    public final Context context;
    public final Paint paint;
    public final IndicatorSpec spec;
    public final MorphState state;
    public final MorphShapes shapes;
    public int alpha;
    /**
     * Static image used instead of the morph when animations are off; may be null.
     */
    public VectorDrawableCompat vectorDrawable;
    public AnimatorDurationScaleProvider animatorDurationScale;

    public IndeterminateDrawable(
            Context context,
            IndicatorSpec spec,
            MorphShapes shapes,
            MorphState state
    ) {
        this.context = context;
        this.spec = spec;
        this.shapes = shapes;
        this.state = state;

        this.animatorDurationScale = new AnimatorDurationScaleProvider();
        this.paint = new Paint();
        // Linked before setAlpha so later fraction updates can invalidate; alpha starts at 0, so
        // 0xFF counts as a change and is stored.
        state.drawable = this;
        setAlpha(0xFF);
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    /**
     * Thickness wins when larger: width 48, height 4 and thickness 10 report a height of 10.
     */
    @Override
    public int getIntrinsicHeight() {
        return Math.max(shapes.spec.height, shapes.spec.thickness);
    }

    @Override
    public int getIntrinsicWidth() {
        return Math.max(shapes.spec.width, shapes.spec.thickness);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Child drawable requests are re-issued to this drawable's own callback with this as source,
     * and dropped when none is set.
     */
    @Override
    public void invalidateDrawable(Drawable drawable) {
        Callback callback = getCallback();
        if (callback != null) {
            callback.invalidateDrawable(this);
        }
    }

    @Override
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long l) {
        Callback callback = getCallback();
        if (callback != null) {
            callback.scheduleDrawable(this, runnable, l);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (this.alpha != alpha) {
            this.alpha = alpha;
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return updateVisibility(visible, restart, visible);
    }

    @Override
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        Callback callback = getCallback();
        if (callback != null) {
            callback.unscheduleDrawable(this, runnable);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect drawableBounds = new Rect();
        Rect bounds = getBounds();
        // Nothing is drawn for empty bounds, while hidden, or when getClipBounds reports an empty
        // clip.
        if (!bounds.isEmpty() && isVisible() &&
                    canvas.getClipBounds(drawableBounds)) {
            // A scale of 0 means system animations are off; the morph path still runs if no vector
            // drawable is set.
            boolean useVector =
                    animatorDurationScale != null &&
                            animatorDurationScale.getSystemAnimatorDurationScale(context.getContentResolver()) == 0.0F;
            IndicatorSpec spec = this.spec;
            if (useVector && vectorDrawable != null) {
                vectorDrawable.setBounds(bounds);
                vectorDrawable.setTint(spec.colors[0]);
                vectorDrawable.draw(canvas);
            } else {
                canvas.save();
                MorphShapes shapes = this.shapes;
                canvas.translate(bounds.centerX(), bounds.centerY());
                IndicatorSpec shapeSpec = shapes.spec;
                float halfWidth = Math.max(shapeSpec.width, shapeSpec.thickness) / 2.0F;
                float halfHeight = Math.max(shapeSpec.height, shapeSpec.thickness) / 2.0F;
                canvas.clipRect(-halfWidth, -halfHeight, halfWidth, halfHeight);
                canvas.rotate(-90.0F);
                // Half the shorter side gives fully round track ends: width 48 and height 4 give
                // radius 2.
                float radius = Math.min(shapeSpec.height, shapeSpec.width) / 2.0F;
                paint.setColor(MaterialColors.compositeARGBWithAlpha(spec.color, alpha));
                paint.setStyle(Paint.Style.FILL);
                // Width and height are swapped because the canvas is rotated.
                canvas.drawRoundRect(new RectF(-shapeSpec.height / 2.0F, -shapeSpec.width / 2.0F,
                        shapeSpec.height / 2.0F, shapeSpec.width / 2.0F), radius, radius, paint);
                FrameState frame = state.frame;
                // The shape uses the blended color setFraction stores in colorIndex, with alpha
                // composited in like the track.
                paint.setColor(MaterialColors.compositeARGBWithAlpha(frame.colorIndex, alpha));
                paint.setStyle(Paint.Style.FILL);
                // The nested save scopes the shape's rotation; the first restore drops it, the
                // second drops the centering, clip and turn.
                canvas.save();
                canvas.rotate(frame.rotation);
                Path path = shapes.path;
                path.rewind();
                // Example: progress 2.3 picks morph 2 at progress 0.3; floorMod maps -1 to 6 so
                // negatives stay in range.
                int morphIndex = (int) Math.floor(frame.morphProgress);
                Morph[] morphs = MorphShapes.MORPHS;
                // The whole part picks the morph, the fractional part its progress.
                Shapes_androidKt.toPath(morphs[Math.floorMod(morphIndex, morphs.length)],
                        frame.morphProgress - morphIndex, path);
                Matrix matrix = shapes.matrix;
                // Shapes span -1 to 1, so half the thickness as scale makes them thickness pixels
                // wide: thickness 10 gives scale 5.
                float scale = shapes.spec.thickness / 2.0F;
                matrix.setScale(scale, scale);
                path.transform(matrix);
                canvas.drawPath(path, paint);
                canvas.restore();
                canvas.restore();
            }
        }
    }

    /**
     * With animate false, visibility changes and animation stops without restarting; returns
     * whether the base class saw a change.
     */
    public boolean updateVisibility(boolean visible, boolean restart, boolean animate) {
        boolean changed = super.setVisible(visible, restart);
        MorphState state = this.state;
        // Stop the old cycle first: the fraction animator is cancelled and the spring jumps to its
        // end, so a restart begins from a settled state.
        if (state.fractionAnimator != null) {
            state.fractionAnimator.cancel();
        }
        if (state.springAnimation != null) {
            state.springAnimation.skipToEnd();
        }
        if (visible && animate) {
            // A null provider counts as animations enabled; a scale of 0 leaves both animators
            // stopped.
            if (animatorDurationScale == null ||
                        animatorDurationScale.getSystemAnimatorDurationScale(context.getContentResolver()) != 0) {
                // Created once and reused: low stiffness with damping 0.6 overshoots a little
                // before settling, and changes under 0.01 are ignored.
                if (state.springAnimation == null) {
                    state.springAnimation = new SpringAnimation(state,
                            MorphState.morphFactorProperty)
                            .setSpring(new SpringForce().setStiffness(SpringForce.STIFFNESS_LOW)
                                    .setDampingRatio(0.6F))
                            .setMinimumVisibleChange(0.01F);
                }
                if (state.fractionAnimator == null) {
                    state.fractionAnimator = ObjectAnimator.ofFloat(
                            state, MorphState.fractionProperty, 0f, 1f
                    );
                    // Runs 0 to 1 every 650 ms, forever; a null interpolator makes the timing
                    // linear.
                    state.fractionAnimator.setDuration(650);
                    state.fractionAnimator.setInterpolator(null);
                    state.fractionAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    state.fractionAnimator.addListener(
                            new com.google.android.material.slider.e(3, state));
                }
                {
                    // Reset so setFraction blends from colors[0] and the frame starts on that
                    // color; the spring then heads for index 1.
                    state.index = 1;
                    state.setFraction(0);
                    state.frame.colorIndex = state.spec.colors[0];
                    state.springAnimation.animateToFinalPosition(state.index);
                    state.fractionAnimator.start();
                }
            }
        }
        return changed;
    }

}
