/*
 * Inflates or wraps the item_read_record layout and exposes its title and subtitle text views.
 * Both inflate overloads create the root unattached, add it to the parent when asked, and then
 * pass it to bind. bind finds tv_title before tv_subtitle and builds the binding only when both
 * exist. Otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.teltavik.read.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.ixdzs.tw.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root plus title and subtitle texts; it is made by inflate or bind.
 */
public final class ItemReadRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ItemReadRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root, which bind
    // then casts.
    View root = inflater.inflate(R.layout.item_read_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tv_title is found but tv_subtitle is not, id is left at R.id.tv_subtitle and the
      // message names that resource.
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemReadRecordBinding((ConstraintLayout) rootView, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
