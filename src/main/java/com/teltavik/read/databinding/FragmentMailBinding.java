/*
 * View binding for the fragment_mail layout: a LinearLayout root holding a RecyclerView found by
 * ID rlv_home and a TitleBar found by ID title_bar. inflate builds the tree and bind resolves each
 * child, throwing at the first missing one.
 */
package com.teltavik.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdzs.tw.R;
import com.teltavik.read.ui.widget.TitleBar;

public final class FragmentMailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    public FragmentMailBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMailBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: the root takes no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so bind sees the layout's own root; the manual addView needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_mail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMailBinding bind(@NonNull View rootView) {
        int id;
        // The recyclerView field comes from rlv_home, not recycler_view; if that is found but
        // title_bar is not, id holds title_bar and the message names it.
        missingId: {
            id = R.id.rlv_home;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new FragmentMailBinding((LinearLayout) rootView, recyclerView, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
