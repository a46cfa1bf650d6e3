/*
 * Inflates the item_hot_item layout unattached and exposes its cover image and name text. The
 * layout is always inflated with attachToRoot false, and the binding offers no way to attach, so
 * the caller adds the root to a parent if needed. The cover is looked up before the name, and a
 * missing child throws a NullPointerException that names the first ID not found.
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

public final class ItemHotItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoverImageView coverImage;

  @NonNull
  public final TextView nameText;

  public ItemHotItemBinding(@NonNull LinearLayout rootView, @NonNull CoverImageView coverImage,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent only supplies layout params here; the root is not added to it.
    View root = inflater.inflate(R.layout.item_hot_item, parent, false);
    int id;
    missingId: {
      id = R.id.iv_cover;
      CoverImageView coverImage = ViewBindings.findChildViewById(root, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(root, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast requires the item_hot_item root to be a LinearLayout.
      return new ItemHotItemBinding((LinearLayout) root, coverImage, nameText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
