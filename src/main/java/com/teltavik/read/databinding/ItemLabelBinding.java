/*
 * Inflates the item_label layout, whose root is itself the label text view, and keeps that one
 * view under two fields. No child lookup is done, so rootView and labelText are the same object.
 */
package com.teltavik.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixdzs.tw.R;

public final class ItemLabelBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView labelText;

  public ItemLabelBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView labelText) {
    this.rootView = rootView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_label, parent, false);
    // Turns a null inflate result into a NullPointerException that names rootView, instead of
    // letting it pass into the constructor.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The label is the root cast again rather than a child found by ID, so the root must be an
    // AppCompatTextView.
    AppCompatTextView labelText = (AppCompatTextView) root;

    return new ItemLabelBinding((AppCompatTextView) root, labelText);
  }
}
