/*
 * Builds a themed Context for a view from its XML attributes and default style. It first reads
 * materialThemeOverlay; when that is zero, or the context is already a ContextThemeWrapper using
 * that theme id, the original context is returned unchanged. Otherwise a wrapper around the
 * overlay is created and further styles are layered on in order, so later ones override earlier
 * ones.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.R;
import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlays {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};

    public static final int[] overlayAttrs = {com.google.android.material.R.attr.materialThemeOverlay};

    /**
     * Passes an empty attribute list, so only the overlay and the view's own theme attribute are
     * applied.
     */
    public static Context wrapContext(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return applyThemeOverlay(context, attrs, new int[0], defStyleAttr, defStyleRes);
    }

    public static Context applyThemeOverlay(
            Context context, AttributeSet attrs, int[] attributeSet, int defStyleAttr, int defStyleRes) {
        int themeOverlay = getThemeOverlayResourceId(context, attrs, defStyleAttr, defStyleRes);
        boolean hasOverlay = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == themeOverlay;
        if (themeOverlay == 0 || hasOverlay) {
            return context;
        }
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, themeOverlay);
        // Slots stay 0 for attributes that are absent, and zeros are skipped when styles are
        // applied.
        int[] resolvedAttributes = new int[attributeSet.length];

        if (attributeSet.length > 0) {
            TypedArray resolvedAttributesTypedArray = context.obtainStyledAttributes(attrs, attributeSet, defStyleAttr, defStyleRes);
            for (int i = 0; i < attributeSet.length; i++) {
                resolvedAttributes[i] = resolvedAttributesTypedArray.getResourceId(i, 0);
            }
            resolvedAttributesTypedArray.recycle();
        }

        // Each resolved resource id is applied with force true, so its values replace those of the
        // overlay.
        for (int attrValue : resolvedAttributes) {
            if (attrValue != 0) {
                themedContext.getTheme().applyStyle(attrValue, true);
            }
        }

        // No default style is passed here, so only theme values set on the view itself are read.
        TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);
        int androidTheme = a.getResourceId(0, 0);
        int appcompatTheme = a.getResourceId(1, 0);
        a.recycle();

        // android:theme wins over the appcompat theme. For example, 0 and X yields X. It is
        // applied last, so it overrides both the overlay and the extra attributes.
        int theme = androidTheme != 0 ? androidTheme : appcompatTheme;
        if (theme != 0) {
            themedContext.getTheme().applyStyle(theme, true);
        }

        return themedContext;
    }

    private static int getThemeOverlayResourceId(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray materialThemeOverlayTypedArray =
                context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int materialThemeOverlayResourceId = materialThemeOverlayTypedArray.getResourceId(0, 0);
        materialThemeOverlayTypedArray.recycle();
        return materialThemeOverlayResourceId;
    }
}
