/*
 * Turns a MotionSpec into one AnimatorSet that plays all of an extended floating action button's
 * property animators at once. createAnimator picks the spec: hideAnimator if set, otherwise
 * showAnimator, which is loaded from the subclass's default resource on first need and then kept
 * in the field. createAnimatorSet adds animators only for the properties the spec defines, with
 * label opacity driven by a FabProperty bound to this object. Subclasses give the default spec id
 * and the animation callbacks, and clearTracker resets the target of the shared TaskWrapper.
 */
package app.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.Property;
import android.view.View;

import androidx.core.util.Preconditions;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import utils.AppHelper;

import java.util.ArrayList;

import app.wrapper.TaskWrapper;

import com.google.android.material.animation.AnimatorSetCompat;
import com.google.android.material.animation.MotionSpec;

/**
 * Builds the motion animators of an extended floating action button.
 */
public abstract class ExtendedFabAnimator {
    public final ExtendedFloatingActionButton fab;
    public final Context context;

    public final ArrayList listeners = new ArrayList<>();

    public MotionSpec showAnimator;
    public MotionSpec hideAnimator;

    public final TaskWrapper tracker;

    public ExtendedFabAnimator(
            ExtendedFloatingActionButton extendedFab, TaskWrapper tracker) {

        this.fab = extendedFab;
        // Taken from the button so the default motion spec resource can be loaded without a
        // separate context.
        this.context = extendedFab.getContext();
        this.tracker = tracker;
    }

    /**
     * Creates the animator set from the set motion spec, or from the default one if none is set.
     */
    public AnimatorSet createAnimator() {
        // A set hide spec wins over the show spec, so the show spec and default resource are used
        // only while hideAnimator is null.
        MotionSpec spec = hideAnimator;

        if (spec == null) {
            if (showAnimator == null) {
                // Cached in showAnimator, so later calls reuse it instead of reloading the
                // resource.
                showAnimator = MotionSpec.createFromResource(context, getDefaultMotionSpecResId());
            }
            // Preconditions throws here rather than pass a null spec on to createAnimatorSet.
            spec = Preconditions.checkNotNull(showAnimator);
        }

        return createAnimatorSet(spec);
    }

    public abstract void onChange();

    public abstract void onAnimationStart(Animator animation);

    public abstract void onAnimationEnd();

    public abstract boolean isOrWillBeShown();

    public abstract int getDefaultMotionSpecResId();

    public void clearTracker() {
        tracker.target = null;
    }

    /**
     * Each property name is checked on its own and absent ones are skipped, so a spec with none of
     * these names yields an empty set that animates nothing.
     */
    public final AnimatorSet createAnimatorSet(MotionSpec spec) {
        final ArrayList animators = new ArrayList<>();

        if (spec.hasPropertyValues("opacity")) {
            animators.add(spec.getAnimator("opacity", fab, View.ALPHA));
        }
        if (spec.hasPropertyValues("scale")) {
            // Both scale axes take their values from the same "scale" entry, so the button scales
            // evenly.
            animators.add(spec.getAnimator("scale", fab, View.SCALE_Y));
            animators.add(spec.getAnimator("scale", fab, View.SCALE_X));
        }
        if (spec.hasPropertyValues("width")) {
            // Width, height and padding use Property objects fetched through AppHelper by their
            // field names on ExtendedFloatingActionButton.
            animators.add(
                    spec.getAnimator("width", fab, (Property<View, Float>) AppHelper.hidden(ExtendedFloatingActionButton.class, null, "WIDTH")));
        }
        if (spec.hasPropertyValues("height")) {
            animators.add(
                    spec.getAnimator("height", fab, (Property<View, Float>) AppHelper.hidden(ExtendedFloatingActionButton.class, null, "HEIGHT")));
        }
        if (spec.hasPropertyValues("paddingStart")) {
            animators.add(
                    spec.getAnimator("paddingStart", fab, (Property<View, Float>) AppHelper.hidden(ExtendedFloatingActionButton.class, null, "PADDING_START")));
        }
        if (spec.hasPropertyValues("paddingEnd")) {
            animators.add(
                    spec.getAnimator("paddingEnd", fab, (Property<View, Float>) AppHelper.hidden(ExtendedFloatingActionButton.class, null, "PADDING_END")));
        }
        if (spec.hasPropertyValues("labelOpacity")) {
            // The FabProperty holds this animator so it can read the text color list of this.fab.
            animators.add(spec.getAnimator("labelOpacity", fab, new FabProperty(this)));
        }

        final AnimatorSet set = new AnimatorSet();
        AnimatorSetCompat.playTogether(set, animators);
        return set;
    }
}
