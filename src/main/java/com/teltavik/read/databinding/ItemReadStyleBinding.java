/*
 * Holds two CircleImageView references passed in by the caller. It has no inflate or bind, so the
 * caller decides which views both fields point to, and getRoot returns the first.
 */
package com.teltavik.read.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.teltavik.read.ui.widget.image.CircleImageView;

public final class ItemReadStyleBinding implements ViewBinding {
  @NonNull
  public final CircleImageView rootView;

  @NonNull
  public final CircleImageView styleView;

  public ItemReadStyleBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView styleView) {
    this.rootView = rootView;
    this.styleView = styleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the rootView given to the constructor as it stands.
    return rootView;
  }

}
