/*
 * Inflates the item_arrange_book layout and binds a cover image, name and author text views, and a
 * delete text view under a linear layout root. Both inflate overloads end in bind. bind checks the
 * four ids in order and throws on the first missing one, naming it.
 */
package com.teltavik.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixdzs.tw.R;
import com.teltavik.read.ui.widget.image.CoverImageView;

public final class ItemArrangeBookBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoverImageView ivBook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDelete;

  public ItemArrangeBookBinding(@NonNull LinearLayout rootView, @NonNull CoverImageView ivBook, @NonNull TextView tvName, @NonNull TextView tvAuthor, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.ivBook = ivBook;
    this.tvName = tvName;
    this.tvAuthor = tvAuthor;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArrangeBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArrangeBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false. The manual addView below runs only if attachToParent is true, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_arrange_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArrangeBookBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it on the missing id. For example, with
    // iv_book and tv_name found but tv_author absent, the message names tv_author.
    missingId: {
      id = R.id.iv_book;
      CoverImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemArrangeBookBinding((LinearLayout) rootView, ivBook, tvName, tvAuthor, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
