/*
 * Reports an extended floating action button's padding, size and layout params for one of two
 * states chosen by kind: 0 gives collapsed values and any other kind gives extended ones.
 * Collapsed values come from the button's collapsed size and collapsed padding methods, and
 * extended padding from its stored extended padding fields, all reached through AppHelper by
 * member name.
 */
package app.fab;

import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import utils.AppHelper;

public final class FabDimensionsProvider implements FabDimensions {

    /**
     * 0 means collapsed; every other value takes the extended branch.
     */
    public final int kind;
    public final ExtendedFloatingActionButton fab;

    public FabDimensionsProvider(ExtendedFloatingActionButton fab, int kind) {
        this.kind = kind;
        this.fab = fab;
    }

    @Override
    public int getPaddingStart() {
        switch (this.kind) {
            case 0:
                return (int) AppHelper.callHidden(ExtendedFloatingActionButton.class, fab, "getCollapsedPadding");
            default:
                return (int) AppHelper.hidden(ExtendedFloatingActionButton.class, fab, "extendedPaddingStart");
        }
    }

    @Override
    public int getPaddingEnd() {
        switch (this.kind) {
            case 0:
                return (int) AppHelper.callHidden(ExtendedFloatingActionButton.class, fab, "getCollapsedPadding");
            default:
                return (int) AppHelper.hidden(ExtendedFloatingActionButton.class, fab, "extendedPaddingEnd");
        }
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        switch (this.kind) {
            case 0:
                // Collapsed params are square, with width and height both set to the collapsed
                // size.
                return new ViewGroup.LayoutParams((int) AppHelper.callHidden(ExtendedFloatingActionButton.class, fab, "getCollapsedSize"), (int) AppHelper.callHidden(ExtendedFloatingActionButton.class, fab, "getCollapsedSize"));
            default:
                // Extended params wrap content on both axes so the layout measures the button at
                // its full extended size.
                return new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public int getWidth() {
        switch (this.kind) {
            case 0:
                return (int) AppHelper.callHidden(ExtendedFloatingActionButton.class, fab, "getCollapsedSize");
            default:
                // Swaps the current horizontal padding for the extended padding: measured width
                // 200, current padding 16 and 16, extended padding 20 and 24 gives 200 - 32 + 44 =
                // 212.
                return fab.getMeasuredWidth()
                        - fab.getPaddingStart()
                        - fab.getPaddingEnd()
                        + (int) AppHelper.hidden(ExtendedFloatingActionButton.class, fab, "extendedPaddingStart")
                        + (int) AppHelper.hidden(ExtendedFloatingActionButton.class, fab, "extendedPaddingEnd");
        }
    }

    @Override
    public int getHeight() {
        switch (this.kind) {
            case 0:
                return (int) AppHelper.callHidden(ExtendedFloatingActionButton.class, fab, "getCollapsedSize");
            default:
                // Only horizontal padding differs between states, so the measured height is used
                // unchanged.
                return fab.getMeasuredHeight();
        }
    }

}
