/*
 * Holds the five views of one bookshelf grid cell so the cell's code can set the cover, name,
 * unread badge and loading spinner without looking them up again. The class has no inflate or bind
 * step: the caller finds the views itself and passes them in.
 */
package com.teltavik.read.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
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

  /**
   * Each argument is stored as given, and nothing here checks that the views sit inside rootView.
   */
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
    // The root is the LinearLayout passed to the constructor, so its type is fixed by whoever
    // builds the binding.
    return rootView;
  }
}
