/*
 * Inflates the popup_action_menu layout and keeps its two RecyclerViews and the more-menu image
 * beside the LinearLayout root. Unlike the other inflate methods, the only one here takes no
 * parent and passes the inflated root straight to bind. bind looks up recycler_view,
 * recycler_view_more and iv_more_menu in that order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.teltavik.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixdzs.tw.R;

public final class PopupActionMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewMore;

    @NonNull
    public final AppCompatImageView ivMoreMenu;

    public PopupActionMenuBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerViewMore,
            @NonNull AppCompatImageView ivMoreMenu) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.recyclerViewMore = recyclerViewMore;
        // The four fields are final, so one binding keeps the same views for its whole life.
        this.ivMoreMenu = ivMoreMenu;
    }

    /** The more-menu button under the name PopupMenuDismissListener reads it by. */
    @NonNull
    public AppCompatImageView getIvMenuMore() {
        return ivMoreMenu;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with a null parent, so it has no layout params from a container and
        // is never attached here.
        return bind(inflater.inflate(R.layout.popup_action_menu, null, false));
    }

    @NonNull
    public static PopupActionMenuBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block leaves id on the view just searched for, which the message below
        // turns into its resource name.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recycler_view_more;
            RecyclerView recyclerViewMore = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMore == null) {
                break missingId;
            }

            id = R.id.iv_more_menu;
            AppCompatImageView ivMoreMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreMenu == null) {
                break missingId;
            }

            // Only reached once all three lookups found their views; the root must be a
            // LinearLayout for this cast.
            return new PopupActionMenuBinding((LinearLayout) rootView, recyclerView, recyclerViewMore, ivMoreMenu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
