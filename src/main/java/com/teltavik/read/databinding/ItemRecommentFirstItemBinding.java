package com.teltavik.read.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.teltavik.read.ui.widget.image.CoverImageView;

/**
 * Holds the root, cover image and title text; this class offers no inflate or bind factory.
 */
public final class ItemRecommentFirstItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoverImageView coverImage;

  @NonNull
  public final TextView titleText;

  public ItemRecommentFirstItemBinding(@NonNull LinearLayout rootView,
      @NonNull CoverImageView coverImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
