/*
 * View binding for the activity_rank layout: a ConstraintLayout root holding two RecyclerViews,
 * rlv_rank_type and rlv_rank_book. bind finds them in that order and throws on the first one
 * absent.
 */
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

public final class ActivityRankBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rlvRankType;

    @NonNull
    public final RecyclerView rlvRankBook;

    /**
     * Both list arguments share the RecyclerView type, so the compiler cannot catch them passed in
     * swapped order; the type list comes first.
     */
    public ActivityRankBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rlvRankType,
            @NonNull RecyclerView rlvRankBook) {
        this.rootView = rootView;
        this.rlvRankType = rlvRankType;
        this.rlvRankBook = rlvRankBook;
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
        // Inflated unattached so bind sees the layout's own root; a true attachToParent with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRankBinding bind(@NonNull View rootView) {
        int id;
        // If rlv_rank_type exists but rlv_rank_book does not, id holds rlv_rank_book when the
        // block exits and the message names it.
        missingId: {
            id = R.id.rlv_rank_type;
            RecyclerView rlvRankType = ViewBindings.findChildViewById(rootView, id);
            if (rlvRankType == null) {
                break missingId;
            }

            id = R.id.rlv_rank_book;
            RecyclerView rlvRankBook = ViewBindings.findChildViewById(rootView, id);
            if (rlvRankBook == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; other types throw ClassCastException.
            return new ActivityRankBinding((ConstraintLayout) rootView, rlvRankType, rlvRankBook);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
