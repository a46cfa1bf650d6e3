/*
 * Binds the views of the activity_book_info layout to typed fields. inflate builds the layout and
 * hands its root to bind. bind finds each of fourteen child views by id, in a fixed order, and
 * either builds the binding from all of them or throws naming the first id not found. The root has
 * to be a LinearLayout, because bind casts it, and getRoot returns that same root.
 */
package com.teltavik.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixdzs.tw.R;
import com.teltavik.read.ui.widget.dynamic.RefreshLayout;
import com.teltavik.read.ui.widget.image.CoverImageView;

public final class ActivityBookInfoBinding implements ViewBinding {
  /**
   * The layout's root, cast to LinearLayout in bind and returned by getRoot; every other field is
   * a view found under it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final CoverImageView ivBook;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookAuthor;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final View preferenceDividerAbove;

  @NonNull
  public final TextView tvTro;

  @NonNull
  public final View preferenceDividerFirst;

  @NonNull
  public final RecyclerView rlvRecommend;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView tvShelf;

  @NonNull
  public final TextView tvRead;

  /**
   * Stores the given views as they are; bind is the path that checks each one is present before
   * calling this.
   */
  public ActivityBookInfoBinding(@NonNull LinearLayout rootView, @NonNull RefreshLayout refresh, @NonNull CoverImageView ivBook, @NonNull TextView tvBookName, @NonNull TextView tvBookAuthor, @NonNull TextView tvStatus, @NonNull TextView tvWord, @NonNull TextView tvKey, @NonNull View preferenceDividerAbove, @NonNull TextView tvTro, @NonNull View preferenceDividerFirst, @NonNull RecyclerView rlvRecommend, @NonNull FrameLayout adContainer, @NonNull TextView tvShelf, @NonNull TextView tvRead) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.ivBook = ivBook;
    this.tvBookName = tvBookName;
    this.tvBookAuthor = tvBookAuthor;
    this.tvStatus = tvStatus;
    this.tvWord = tvWord;
    this.tvKey = tvKey;
    this.preferenceDividerAbove = preferenceDividerAbove;
    this.tvTro = tvTro;
    this.preferenceDividerFirst = preferenceDividerFirst;
    this.rlvRecommend = rlvRecommend;
    this.adContainer = adContainer;
    this.tvShelf = tvShelf;
    this.tvRead = tvRead;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached, so the layout attributes on its root tag are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, because
    // LayoutInflater returns the parent rather than the layout's root when it attaches, and bind
    // needs the root itself. Passing parent still lets the root's layout params be built for that
    // parent.
    View root = inflater.inflate(R.layout.activity_book_info, parent, false);
    // Attaching is done by hand afterwards, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // The first missing view ends the block; for example, if tv_word is absent, tv_key and every
    // later id are never searched.
    missingId: {
      id = R.id.refresh;
      RefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.iv_book;
      CoverImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_book_author;
      TextView tvBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAuthor == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.preference_divider_above;
      View preferenceDividerAbove = ViewBindings.findChildViewById(rootView, id);
      if (preferenceDividerAbove == null) {
        break missingId;
      }

      id = R.id.tv_tro;
      TextView tvTro = ViewBindings.findChildViewById(rootView, id);
      if (tvTro == null) {
        break missingId;
      }

      id = R.id.preference_divider_first;
      View preferenceDividerFirst = ViewBindings.findChildViewById(rootView, id);
      if (preferenceDividerFirst == null) {
        break missingId;
      }

      id = R.id.rlv_recommend;
      RecyclerView rlvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rlvRecommend == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.tv_shelf;
      TextView tvShelf = ViewBindings.findChildViewById(rootView, id);
      if (tvShelf == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityBookInfoBinding((LinearLayout) rootView, refresh, ivBook, tvBookName, tvBookAuthor, tvStatus, tvWord, tvKey, preferenceDividerAbove, tvTro, preferenceDividerFirst, rlvRecommend, adContainer, tvShelf, tvRead);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
