package com.teltavik.read.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a root ConstraintLayout and two RecyclerViews.
 */
public final class ActivityRankBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    /**
     * Both lists share a type, so swapping the two arguments still compiles and binds each list to
     * the wrong field.
     */
    public ActivityRankBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView firstRecyclerView,
            @NonNull RecyclerView secondRecyclerView) {
        this.rootView = rootView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
