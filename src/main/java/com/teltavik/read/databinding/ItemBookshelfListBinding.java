/*
 * Holds the views of one bookshelf list row, from the cover, name, author and reading texts to the
 * unread badge, the loading spinner, the has-new frame and two plain overlay views, so the row's
 * code can reach each one directly. It has no inflate or bind step: the caller finds the views and
 * passes them to the constructor, and getRoot returns the ConstraintLayout given as rootView.
 */
package com.teltavik.read.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.teltavik.read.ui.widget.BadgeView;
import com.teltavik.read.ui.widget.anim.RotateLoading;
import com.teltavik.read.ui.widget.image.CoverImageView;

public final class ItemBookshelfListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BadgeView bvUnread;

  @NonNull
  public final FrameLayout flHasNew;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final RotateLoading rlLoading;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final View vwForeground;

  @NonNull
  public final View vwSelect;

  /**
   * All eleven arguments are stored in the order given, and nothing here checks that they belong
   * to rootView.
   */
  public ItemBookshelfListBinding(@NonNull ConstraintLayout rootView, @NonNull BadgeView bvUnread, @NonNull FrameLayout flHasNew, @NonNull CoverImageView ivCover, @NonNull RotateLoading rlLoading, @NonNull TextView tvAuthor, @NonNull TextView tvLast, @NonNull TextView tvName, @NonNull TextView tvRead, @NonNull View vwForeground, @NonNull View vwSelect) {
    this.rootView = rootView;
    this.bvUnread = bvUnread;
    this.flHasNew = flHasNew;
    this.ivCover = ivCover;
    this.rlLoading = rlLoading;
    this.tvAuthor = tvAuthor;
    this.tvLast = tvLast;
    this.tvName = tvName;
    this.tvRead = tvRead;
    this.vwForeground = vwForeground;
    this.vwSelect = vwSelect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
