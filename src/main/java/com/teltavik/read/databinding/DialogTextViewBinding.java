/*
 * Holder for a ConstraintLayout root, a BadgeView and an InertiaScrollTextView, set only through
 * the constructor without lookup or null check; getRoot returns the root.
 */
package com.teltavik.read.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltavik.read.ui.widget.BadgeView;
import com.teltavik.read.ui.widget.InertiaScrollTextView;

public final class DialogTextViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BadgeView badgeView;

    @NonNull
    public final InertiaScrollTextView textView;

    /**
     * Each argument has a distinct type, so a mis-ordered call fails to compile rather than
     * binding the wrong view.
     */
    public DialogTextViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull BadgeView badgeView,
            @NonNull InertiaScrollTextView textView) {
        this.rootView = rootView;
        this.badgeView = badgeView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
