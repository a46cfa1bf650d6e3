/*
 * Wraps a view the caller has already inflated, presumably from a layout with a ConstraintLayout
 * root, and exposes five of its children: a head icon, a title row, a RecyclerView list, a head
 * text and a "more" text. bind searches for them in a fixed order and builds the binding only when
 * all five are found. Otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.teltavik.read.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdzs.tw.R;

public final class ItemHotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView hotList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView moreView;

  public ItemHotBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull LinearLayout titleLayout, @NonNull RecyclerView hotList,
      @NonNull TextView titleText, @NonNull TextView moreView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleLayout = titleLayout;
    this.hotList = hotList;
    this.titleText = titleText;
    this.moreView = moreView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it still holds the failing ID. For
      // example, if iv_head and ll_title are present but rlv_hot is not, the message names
      // rlv_hot.
      id = R.id.iv_head;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.rlv_hot;
      RecyclerView hotList = ViewBindings.findChildViewById(rootView, id);
      if (hotList == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout.
      return new ItemHotBinding((ConstraintLayout) rootView, iconImage, titleLayout, hotList,
          titleText, moreView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
