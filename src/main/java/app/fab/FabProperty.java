/*
 * Animatable property with two modes fixed by the constructor. Mode 1, from the no-argument
 * constructor, gets and sets an ImageView's image matrix. Mode 0, built with an
 * ExtendedFabAnimator, gives the label's text alpha as a 0 to 1 fraction of the alpha its original
 * text color list has for the current drawable state, and set writes back a text color scaled by
 * such a fraction. The original color list is read through AppHelper by field name from the
 * animated button, with the default color taken from the animator's button.
 */
package app.fab;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import utils.AppHelper;

import com.google.android.material.animation.AnimationUtils;

public final class FabProperty extends Property {

    /**
     * 0 animates label opacity and 1 animates the image matrix.
     */
    public final int mode;

    /**
     * An ExtendedFabAnimator in mode 0 and a Matrix in mode 1.
     */
    public final Object value;

    public FabProperty() {
        super(Matrix.class, "imageMatrixProperty");
        this.mode = 1;
        // One Matrix serves every get in this mode, so each get overwrites the object an earlier
        // get returned.
        this.value = new Matrix();
    }

    public FabProperty(ExtendedFabAnimator extendedFabAnimator) {
        super(Float.class, "LABEL_OPACITY_PROPERTY");
        this.mode = 0;
        this.value = extendedFabAnimator;
    }

    @Override
    public Object get(Object target) {
        switch (this.mode) {
            case 0: {
                ExtendedFloatingActionButton extendedFab = (ExtendedFloatingActionButton) target;
                ExtendedFabAnimator animator = (ExtendedFabAnimator) value;
                int defaultColor = ((ColorStateList) AppHelper.hidden(ExtendedFloatingActionButton.class, animator.fab, "originalTextCsl")).getDefaultColor();
                ColorStateList colorStateList = (ColorStateList) AppHelper.hidden(ExtendedFloatingActionButton.class, extendedFab, "originalTextCsl");
                int[] drawableState = extendedFab.getDrawableState();
                int defaultColor2 = colorStateList.getColorForState(drawableState, defaultColor);
                int alpha = Color.alpha(defaultColor2);
                int alpha2 = Color.alpha(extendedFab.getCurrentTextColor());
                // Example: state color alpha 200 and current text alpha 100 give 100/255 divided
                // by 200/255, which is 0.5.
                return AnimationUtils.lerp(0.0f, 1.0f, (alpha2 / 255.0f) / (alpha / 255.0f));
            }
            default: {
                ImageView imageView = (ImageView) target;
                Matrix matrix = (Matrix) value;
                // Copies the view's matrix into the shared Matrix.
                matrix.set(imageView.getImageMatrix());
                return matrix;
            }
        }
    }

    @Override
    public void set(Object target, Object newValue) {
        switch (this.mode) {
            case 0: {
                ExtendedFloatingActionButton extendedFab = (ExtendedFloatingActionButton) target;
                ExtendedFabAnimator animator = (ExtendedFabAnimator) value;
                float floatValue = ((Float) newValue).floatValue();
                int defaultColor = ((ColorStateList) AppHelper.hidden(ExtendedFloatingActionButton.class, animator.fab, "originalTextCsl")).getDefaultColor();
                ColorStateList colorStateList = (ColorStateList) AppHelper.hidden(ExtendedFloatingActionButton.class, extendedFab, "originalTextCsl");
                int[] drawableState = extendedFab.getDrawableState();
                int colorForState = colorStateList.getColorForState(drawableState, defaultColor);
                int red = Color.red(colorForState);
                int green = Color.green(colorForState);
                int blue = Color.blue(colorForState);
                // Scales the state color's own alpha, not full opacity: alpha 200 and fraction 0.5
                // give lerp(0, 200/255, 0.5) times 255, about 100 after the int cast truncates.
                int alpha = (int) (255.0f * AnimationUtils.lerp(0.0f, Color.alpha(colorForState) / 255.0f, floatValue));
                ColorStateList valueOf = ColorStateList.valueOf(Color.argb(alpha, red, green, blue));
                // At exactly 1 the original state-dependent color list is put back instead of the
                // single-color list built above, so state colors work again after the animation
                // ends.
                if (floatValue == 1.0f) {
                    AppHelper.callHidden(ExtendedFloatingActionButton.class, extendedFab, "silentlyUpdateTextColor", AppHelper.hidden(ExtendedFloatingActionButton.class, extendedFab, "originalTextCsl"));
                    return;
                } else {
                    AppHelper.callHidden(ExtendedFloatingActionButton.class, extendedFab, "silentlyUpdateTextColor", valueOf);
                    return;
                }
            }
            default: {
                ImageView imageView = (ImageView) target;
                Matrix matrix = (Matrix) newValue;
                imageView.setImageMatrix(matrix);
                return;
            }
        }
    }
}
