/*
 * Smooth scroller that snaps the target view's start edge to the start of the box on both axes.
 */
package com.teltavik.read.ui.widget;

import android.content.Context;
import androidx.recyclerview.widget.LinearSmoothScroller;

public final class UpLinearSmoothScroller extends LinearSmoothScroller {

    protected UpLinearSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // Only SNAP_TO_START is accepted; both getters return it, so the throw is reached only
        // when other code passes a different preference. Example: view start 300 and box start 40
        // give a scroll of -260.
        switch (snapPreference) {
            case LinearSmoothScroller.SNAP_TO_START:
                return boxStart - viewStart;
            default:
                throw new IllegalArgumentException("snap preference should be SNAP_TO_START");
        }
    }

}
