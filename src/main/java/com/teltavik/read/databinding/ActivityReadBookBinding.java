/*
 * Binds the activity_read_book layout, whose root is a PageView holding a FrameLayout
 * (root_layout) and a ReadMenu. bind looks up those two children by id and throws naming the first
 * one missing. The root is not looked up but cast, and it is exposed both as rootView and as
 * pageView. inflate inflates detached and attaches by hand, so bind gets the PageView root.
 */
package com.teltavik.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixdzs.tw.R;
import com.teltavik.read.ui.read.ReadMenu;
import com.teltavik.read.ui.read.page.PageView;

public final class ActivityReadBookBinding implements ViewBinding {
  @NonNull
  public final PageView rootView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ReadMenu readMenu;

  /** The layout's root carries the id page_view, so it is also bound as pageView. */
  @NonNull
  public final PageView pageView;

  /**
   * pageView and rootView refer to the same PageView object, which the constructor takes once.
   */
  public ActivityReadBookBinding(@NonNull PageView rootView, @NonNull FrameLayout rootLayout, @NonNull ReadMenu readMenu) {
    this.rootView = rootView;
    this.pageView = rootView;
    this.rootLayout = rootLayout;
    this.readMenu = readMenu;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_read_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.read_menu;
      ReadMenu readMenu = ViewBindings.findChildViewById(rootView, id);
      if (readMenu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a PageView, for
      // example a parent returned by an inflate call that attached.
      return new ActivityReadBookBinding((PageView) rootView, rootLayout, readMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
