/*
 * Holds the animated state behind the indicator. An ObjectAnimator writes the fraction through
 * fractionProperty into setFraction, which sets the frame's morph progress, blends its color and
 * invalidates the drawable; a SpringAnimation writes morphFactor through morphFactorProperty. spec
 * and frame must be set before setFraction runs.
 */
package material.indicator;

import android.animation.ObjectAnimator;
import android.util.Property;

import androidx.core.math.MathUtils;
import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.SpringAnimation;

import com.google.android.material.animation.ArgbEvaluatorCompat;

public final class MorphState {

    public static final Property<MorphState, Float> fractionProperty =
            new Property<MorphState, Float>(Float.class, "animationFraction") {
                @Override
                public Float get(MorphState state) {
                    return state.fraction;
                }

                @Override
                public void set(MorphState state, Float value) {
                    state.setFraction(value);
                }
            };
    /**
     * Writes morphFactor directly, with no invalidation.
     */
    public static final FloatPropertyCompat<MorphState> morphFactorProperty =
            new FloatPropertyCompat<MorphState>("morphFactor") {
                @Override
                public float getValue(MorphState state) {
                    return state.morphFactor;
                }

                @Override
                public void setValue(MorphState state, float value) {
                    state.morphFactor = value;
                }
            };
    /**
     * One above the position in spec.colors of the color being blended from.
     */
    public int index;
    public ObjectAnimator fractionAnimator;
    public IndeterminateDrawable drawable;
    public SpringAnimation springAnimation;
    public IndicatorSpec spec;
    public FrameState frame;
    public float morphFactor;
    public float fraction;

    /**
     * Example with three colors: index 1 and value 0.25 give i 0 and a 0.25 blend from colors[0]
     * to colors[1]; index 3 gives i 2, pairing colors[2] with colors[0].
     */
    public final void setFraction(float value) {
        fraction = value;
        FrameState frame = this.frame;
        frame.morphProgress = value;
        int i = index - 1;
        int[] colors = spec.colors;
        int colorIndex = i % colors.length;
        int nextIndex = (colorIndex + 1) % colors.length;
        // Blend from the current color towards the next one.
        frame.colorIndex = ArgbEvaluatorCompat.getInstance().evaluate(MathUtils.clamp(value - i, 0f, 1f),
                colors[colorIndex], colors[nextIndex]);
        // Stays null until an IndeterminateDrawable constructor attaches itself.
        var drawable_ = drawable;
        if (drawable_ != null) drawable_.invalidateSelf();
    }
}
