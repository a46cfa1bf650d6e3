package com.teltavik.read.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a root ConstraintLayout and one ImageView. getRoot returns exactly the root passed
 * in.
 */
public final class ItemAbBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView bannerImage;

    public ItemAbBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bannerImage) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
