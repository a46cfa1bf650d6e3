/*
 * Wraps a LinearLayout that has already been built as a view binding that holds no child views;
 * the caller supplies the root through the constructor, and getRoot returns it.
 */
package com.teltavik.read.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityThemeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityThemeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
