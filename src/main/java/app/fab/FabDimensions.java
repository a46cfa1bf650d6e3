package app.fab;

import android.view.ViewGroup;

/**
 * Sizes and paddings of an extended fab in one of its states.
 */
public interface FabDimensions {

    int getWidth();

    int getHeight();

    int getPaddingStart();

    int getPaddingEnd();

    /**
     * The layout params the fab takes in this state.
     */
    ViewGroup.LayoutParams getLayoutParams();
}
