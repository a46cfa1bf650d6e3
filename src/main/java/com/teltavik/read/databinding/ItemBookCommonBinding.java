/*
 * Inflates the item_book_common layout and keeps typed references to its ConstraintLayout root and
 * nine child views, so callers reach each child without searching the tree again. The two-argument
 * inflate does the work: it inflates the layout unattached, looks up each required child by ID in
 * a fixed order, and builds the binding only when every lookup succeeds. The three-argument
 * inflate wraps it and adds the root to the parent afterwards when asked. A missing child ends in
 * a NullPointerException that names the first ID not found.
 */
package com.teltavik.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdzs.tw.R;
import com.teltavik.read.ui.widget.image.CoverImageView;

public final class ItemBookCommonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final CoverImageView coverImage;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView lastChapterText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView categoryText;

  /**
   * Typed as a plain View, so only View methods are available on the divider without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView wordCountText;

  public ItemBookCommonBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
      @NonNull CoverImageView coverImage, @NonNull TextView authorText,
      @NonNull TextView descriptionText, @NonNull TextView lastChapterText,
      @NonNull TextView nameText, @NonNull TextView categoryText, @NonNull View dividerView,
      @NonNull TextView wordCountText) {
    this.rootView = rootView;
    this.adView = adView;
    this.coverImage = coverImage;
    this.authorText = authorText;
    this.descriptionText = descriptionText;
    this.lastChapterText = lastChapterText;
    this.nameText = nameText;
    this.categoryText = categoryText;
    this.dividerView = dividerView;
    this.wordCountText = wordCountText;
  }

  /**
   * Returns the same ConstraintLayout that the attaching inflate adds to the parent.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The binding is fully built before any attach, so a missing child throws before the root
    // reaches the parent; parent is dereferenced only when attachToParent is true.
    ItemBookCommonBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.rootView);
    }
    return binding;
  }

  @NonNull
  public static ItemBookCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than the parent,
    // while the parent still decides which layout params the root gets.
    View root = inflater.inflate(R.layout.item_book_common, parent, false);
    int id;
    // id is set before each lookup so that a break leaves it holding the ID that failed. For
    // example, if ad_view and iv_cover are found but tv_book_author is not, the block exits with
    // id equal to R.id.tv_book_author and the exception names that resource.
    missingId: {
      id = R.id.ad_view;
      FrameLayout adView = ViewBindings.findChildViewById(root, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CoverImageView coverImage = ViewBindings.findChildViewById(root, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tv_book_author;
      TextView authorText = ViewBindings.findChildViewById(root, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.tv_book_description;
      TextView descriptionText = ViewBindings.findChildViewById(root, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_book_last;
      TextView lastChapterText = ViewBindings.findChildViewById(root, id);
      if (lastChapterText == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView nameText = ViewBindings.findChildViewById(root, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView categoryText = ViewBindings.findChildViewById(root, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      View dividerView = ViewBindings.findChildViewById(root, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView wordCountText = ViewBindings.findChildViewById(root, id);
      if (wordCountText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type makes it
      // throw ClassCastException.
      return new ItemBookCommonBinding((ConstraintLayout) root, adView, coverImage, authorText,
          descriptionText, lastChapterText, nameText, categoryText, dividerView, wordCountText);
    }
    // Reached only by a break; getResourceName turns the numeric ID into a readable
    // package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
