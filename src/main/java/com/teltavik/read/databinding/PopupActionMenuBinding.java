package com.teltavik.read.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PopupActionMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewMore;

  @NonNull
  public final AppCompatImageView ivMoreMenu;

  public PopupActionMenuBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewMore, @NonNull AppCompatImageView ivMoreMenu) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.recyclerViewMore = recyclerViewMore;
    this.ivMoreMenu = ivMoreMenu;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
