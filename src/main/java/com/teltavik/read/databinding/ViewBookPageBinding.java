/*
 * Inflates the view_book_page layout, one page of the reader, and keeps seven views from it: the
 * title, the content text view, the ad frame and its image, the battery view, the time and the
 * page text. Both inflate overloads hand the new root to bind, which searches for these ids in
 * that order under the LinearLayout root. bind returns a binding only when every view is present;
 * the first one missing ends the search and is named in the NullPointerException thrown.
 */
package com.teltavik.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixdzs.tw.R;
import com.teltavik.read.ui.read.page.BatteryView;
import com.teltavik.read.ui.read.page.ContentTextView;

public final class ViewBookPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ContentTextView contentTextView;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvPage;

  public ViewBookPageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull ContentTextView contentTextView, @NonNull FrameLayout flAd, @NonNull ImageView ivAd, @NonNull BatteryView batteryView, @NonNull TextView tvTime, @NonNull TextView tvPage) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.contentTextView = contentTextView;
    this.flAd = flAd;
    this.ivAd = ivAd;
    this.batteryView = batteryView;
    this.tvTime = tvTime;
    this.tvPage = tvPage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the page root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A parent, when given, only sets the root's layout params here; attaching happens below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_book_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookPageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the failed view; e.g. a layout without
    // battery_view fails there even though tv_title, content_text_view, fl_ad and iv_ad were
    // found.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.content_text_view;
      ContentTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.battery_view;
      BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast requires the page root to be a
      // LinearLayout.
      return new ViewBookPageBinding((LinearLayout) rootView, tvTitle, contentTextView, flAd, ivAd, batteryView, tvTime, tvPage);
    }
    // The id is turned into its resource name so the message says which view was missing rather
    // than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
