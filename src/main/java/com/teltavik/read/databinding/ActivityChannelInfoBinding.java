/*
 * Binds the activity_channel_info layout, which holds a title bar and two lists, rlvType and
 * rlvBook, inside a LinearLayout root. inflate builds the layout detached and hands its root to
 * bind. bind looks up the three children by id in that order and throws naming the first one
 * absent. getRoot returns the root.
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

public final class ActivityChannelInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RecyclerView rlvType;

  @NonNull
  public final RecyclerView rlvBook;

  public ActivityChannelInfoBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull RecyclerView rlvType, @NonNull RecyclerView rlvBook) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.rlvType = rlvType;
    this.rlvBook = rlvBook;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching after inflation keeps the returned view the layout's root, which bind expects to
    // receive.
    View root = inflater.inflate(R.layout.activity_channel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelInfoBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id names the view just searched for, which the message after the block reports.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.rlv_type;
      RecyclerView rlvType = ViewBindings.findChildViewById(rootView, id);
      if (rlvType == null) {
        break missingId;
      }

      id = R.id.rlv_book;
      RecyclerView rlvBook = ViewBindings.findChildViewById(rootView, id);
      if (rlvBook == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with any other root type would throw here.
      return new ActivityChannelInfoBinding((LinearLayout) rootView, titleBar, rlvType, rlvBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
