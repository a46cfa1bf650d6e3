/*
 * View binding for the activity_chapter_list layout: a LinearLayout root holding a TitleBar (ID
 * title_bar) and a ViewPager (ID view_pager). inflate creates the tree and bind resolves both
 * children, stopping at the first missing one.
 */
package com.teltavik.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixdzs.tw.R;
import com.teltavik.read.ui.widget.TitleBar;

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

    @NonNull
    public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: the root keeps no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attached during inflation, so inflate returns the layout's own root for bind; with
        // attachToParent true the parent must be non-null.
        View root = inflater.inflate(R.layout.activity_chapter_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChapterListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order title_bar then view_pager; if only view_pager is absent, id holds
        // it when the block exits and the message names it.
        missingId: {
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new ActivityChapterListBinding((LinearLayout) rootView, titleBar, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
