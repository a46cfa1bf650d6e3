/*
 * Holder for a ConstraintLayout root and two RadioGroups, built only by its constructor with no
 * view lookup; getRoot returns the root.
 */
package com.teltavik.read.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogBookshelfConfigBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RadioGroup rgLayout;

    @NonNull
    public final RadioGroup rgSort;

    /**
     * Both groups share a type, so arguments given in swapped order still compile; rgLayout comes
     * before rgSort.
     */
    public DialogBookshelfConfigBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioGroup rgLayout,
            @NonNull RadioGroup rgSort) {
        this.rootView = rootView;
        this.rgLayout = rgLayout;
        this.rgSort = rgSort;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
