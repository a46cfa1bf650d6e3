package com.teltavik.read.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.teltavik.read.ui.widget.TitleBar;

/**
 * Binding with a root LinearLayout, a TitleBar and a ViewPager. getRoot returns the root passed
 * in.
 */
public final class ActivityChapterListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ViewPager viewPager;

    public ActivityChapterListBinding(@NonNull LinearLayout rootView,
            @NonNull TitleBar titleBar,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
