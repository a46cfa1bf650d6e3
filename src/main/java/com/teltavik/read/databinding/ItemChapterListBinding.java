/*
 * Inflates the item_chapter_list layout and keeps the chapter name text, the tag text and the
 * checked image beside the LinearLayout root. The two inflate overloads both hand the new root to
 * bind, which finds the three views by id in order and fails on the first one absent. A binding is
 * therefore only returned with all of its fields filled.
 */
package com.teltavik.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixdzs.tw.R;

public final class ItemChapterListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final ImageView ivChecked;

  public ItemChapterListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChapterName, @NonNull TextView tvTag, @NonNull ImageView ivChecked) {
    this.rootView = rootView;
    this.tvChapterName = tvChapterName;
    this.tvTag = tvTag;
    this.ivChecked = ivChecked;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; it is added to parent
    // afterwards, and only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterListBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view jumps past the constructor call, leaving id on the view that failed, e.g.
    // iv_checked when only the image is absent.
    missingId: {
      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      return new ItemChapterListBinding((LinearLayout) rootView, tvChapterName, tvTag, ivChecked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
