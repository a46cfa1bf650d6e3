/*
 * Inflates the view_read_menu layout, the reader's menu, and keeps ten of its views: the
 * background view, the title bar, the bottom menu panel, the page seek bar, the five texts for
 * catalog, bookmark, style, setting and search, and an empty bottom view. Both inflate overloads
 * send the inflated root to bind, which looks these ids up in that order under a FrameLayout root.
 * The binding is built only when all ten are found; otherwise bind throws a NullPointerException
 * with the resource name of the first id that is missing.
 */
package com.teltavik.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixdzs.tw.R;
import com.teltavik.read.ui.widget.TitleBar;

public final class ViewReadMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View vwMenuBg;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout llMenuBottom;

  @NonNull
  public final SeekBar seekReadPage;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvBookmark;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View emptyMenuBottom;

  public ViewReadMenuBinding(@NonNull FrameLayout rootView, @NonNull View vwMenuBg, @NonNull TitleBar titleBar, @NonNull LinearLayout llMenuBottom, @NonNull SeekBar seekReadPage, @NonNull TextView tvCatalog, @NonNull TextView tvBookmark, @NonNull TextView tvStyle, @NonNull TextView tvSetting, @NonNull TextView tvSearch, @NonNull View emptyMenuBottom) {
    this.rootView = rootView;
    this.vwMenuBg = vwMenuBg;
    this.titleBar = titleBar;
    this.llMenuBottom = llMenuBottom;
    this.seekReadPage = seekReadPage;
    this.tvCatalog = tvCatalog;
    this.tvBookmark = tvBookmark;
    this.tvStyle = tvStyle;
    this.tvSetting = tvSetting;
    this.tvSearch = tvSearch;
    this.emptyMenuBottom = emptyMenuBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReadMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the menu root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReadMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach off lets it size the root through layout params; the root is then
    // added by hand only when attachToParent is true, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.view_read_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReadMenuBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup reassigns id before searching, so after any break id names exactly the view
    // that failed; e.g. a layout lacking tv_style stops there, after vw_menu_bg through
    // tv_bookmark were found.
    missingId: {
      id = R.id.vw_menu_bg;
      View vwMenuBg = ViewBindings.findChildViewById(rootView, id);
      if (vwMenuBg == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ll_menu_bottom;
      LinearLayout llMenuBottom = ViewBindings.findChildViewById(rootView, id);
      if (llMenuBottom == null) {
        break missingId;
      }

      id = R.id.seek_read_page;
      SeekBar seekReadPage = ViewBindings.findChildViewById(rootView, id);
      if (seekReadPage == null) {
        break missingId;
      }

      id = R.id.tv_catalog;
      TextView tvCatalog = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalog == null) {
        break missingId;
      }

      id = R.id.tv_bookmark;
      TextView tvBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmark == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // This is the last lookup; only when it also succeeds does control reach the constructor.
      id = R.id.empty_menu_bottom;
      View emptyMenuBottom = ViewBindings.findChildViewById(rootView, id);
      if (emptyMenuBottom == null) {
        break missingId;
      }

      // The cast requires the menu root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ViewReadMenuBinding((FrameLayout) rootView, vwMenuBg, titleBar, llMenuBottom, seekReadPage, tvCatalog, tvBookmark, tvStyle, tvSetting, tvSearch, emptyMenuBottom);
    }
    // The missing id becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
