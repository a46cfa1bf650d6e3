package com.teltavik.read.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding holding only its root LinearLayout. getRoot returns that same view.
 */
public final class ActivitySettingActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ActivitySettingActivityBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
