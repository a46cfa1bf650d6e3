package com.teltavik.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdzs.tw.R;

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

    @NonNull
    public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRankBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rlv_rank_type;
            RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (firstRecyclerView == null) {
                break missingId;
            }

            id = R.id.rlv_rank_book;
            RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (secondRecyclerView == null) {
                break missingId;
            }

            return new ActivityRankBinding((ConstraintLayout) rootView, firstRecyclerView, secondRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
