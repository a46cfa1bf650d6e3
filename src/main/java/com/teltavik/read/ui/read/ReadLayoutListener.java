/*
 * One-shot layout listener that runs after the first layout pass and compares the page view's
 * width with the full screen width. If the page is more than 40dp narrower, it has the activity
 * adjust to its window width and requests a fresh layout.
 */
package com.teltavik.read.ui.read;

import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewTreeObserver;

import com.teltavik.read.databinding.ActivityReadBookBinding;
import com.teltavik.read.ui.read.page.PageView;

public final class ReadLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PageView pageView;
    public final ReadBookActivity activity;

    public ReadLayoutListener(PageView pageView, ReadBookActivity readBookActivity) {
        this.pageView = pageView;
        this.activity = readBookActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        PageView pageView = this.pageView;
        // Unregisters itself first so the check runs only once; the requestLayout calls below
        // would otherwise trigger it again.
        pageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int marker = ReadBookActivity.INIT_MARKER;
        int sdkInt = Build.VERSION.SDK_INT;
        ReadBookActivity readBookActivity = this.activity;
        int width;
        // From API 30 the screen width comes from the maximum window metrics; earlier versions use
        // the display's real metrics, which give the full display size without subtracting system
        // decorations.
        if (sdkInt >= 30) {
            width = readBookActivity.getWindowManager().getMaximumWindowMetrics().getBounds().width();
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            readBookActivity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            width = metrics.widthPixels;
        }
        // This is the width the page view actually got from layout; it is 0 if the view has not
        // been measured, and then the adjustment is skipped.
        int width2 = pageView.getWidth();
        // The page is noticeably narrower than the screen, so the layout has to be redone
        if (width > 0 && width2 > 0 && width - width2 > TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, readBookActivity.getResources().getDisplayMetrics())) {
            // Example: with a 1080 px screen, a 900 px page and density 2.75, 40dp is 110 px and
            // 180 > 110. The activity therefore adjusts, and the decor, root and page views are
            // all asked to lay out again.
            readBookActivity.adjustForWindowWidth();
            readBookActivity.getWindow().getDecorView().requestLayout();
            ((ActivityReadBookBinding) readBookActivity.getBinding()).rootLayout.requestLayout();
            ((ActivityReadBookBinding) readBookActivity.getBinding()).pageView.requestLayout();
        }
    }
}
