package com.teltavik.read.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Reports no root view; callers must not attach or measure what getRoot returns.
 */
public final class ViewEmptyBinding implements ViewBinding {
  // This binding holds no views, so there is no root to return.
  @Override
  public final View getRoot() {
    return null;
  }

}
