package com.teltavik.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixdzs.tw.R;
import com.teltavik.read.ui.widget.BadgeView;
import com.teltavik.read.ui.widget.anim.RotateLoading;
import com.teltavik.read.ui.widget.image.CoverImageView;

public final class ItemBookshelfGridBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BadgeView bvUnread;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final RotateLoading rlLoading;

  @NonNull
  public final TextView tvName;

  public ItemBookshelfGridBinding(@NonNull LinearLayout rootView, @NonNull BadgeView bvUnread, @NonNull CoverImageView ivCover, @NonNull RotateLoading rlLoading, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bvUnread = bvUnread;
    this.ivCover = ivCover;
    this.rlLoading = rlLoading;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookshelfGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookshelfGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bookshelf_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookshelfGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bv_unread;
      BadgeView bvUnread = ViewBindings.findChildViewById(rootView, id);
      if (bvUnread == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CoverImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RotateLoading rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBookshelfGridBinding((LinearLayout) rootView, bvUnread, ivCover, rlLoading, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
