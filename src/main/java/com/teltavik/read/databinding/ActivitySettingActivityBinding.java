/*
 * View binding for the activity_setting_activity layout, which binds no children: only the
 * LinearLayout root is held and returned by getRoot.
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

import com.ixdzs.tw.R;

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

    @NonNull
    public static ActivitySettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching; the root is added to parent only when attachToParent is
        // true, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_setting_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingActivityBinding bind(@NonNull View rootView) {
        // No child lookup happens, so bind cannot throw NullPointerException for a missing view; a
        // root that is not a LinearLayout throws ClassCastException.
        return new ActivitySettingActivityBinding((LinearLayout) rootView);
    }
}
