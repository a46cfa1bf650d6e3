/*
 * Item decoration for vertical lists that replaces the default divider drawable with
 * R.drawable.ic_divider.
 */
package com.teltavik.read.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.ixdzs.tw.R;

public final class VerticalDivider extends DividerItemDecoration {

    public VerticalDivider(Context context) {
        super(context, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_divider);
        // If the resource cannot be loaded, the default drawable from DividerItemDecoration stays
        // in place.
        if (drawable != null) {
            setDrawable(drawable);
        }
    }

}
