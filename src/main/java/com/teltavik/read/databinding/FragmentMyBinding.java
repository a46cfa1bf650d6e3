/*
 * Inflates the fragment_my layout and binds its logout button, title bar and three text views, all
 * under a linear layout root. bind looks up the five ids in order and throws a
 * NullPointerException naming the first one that is absent. Otherwise it returns a binding whose
 * final fields hold those views.
 */
package com.teltavik.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixdzs.tw.R;
import com.teltavik.read.ui.widget.TitleBar;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button buttonLogout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAppraise;

  @NonNull
  public final TextView tvOptions;

  @NonNull
  public final TextView tvSetting;

  public FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull Button buttonLogout, @NonNull TitleBar titleBar, @NonNull TextView tvAppraise, @NonNull TextView tvOptions, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.buttonLogout = buttonLogout;
    this.titleBar = titleBar;
    this.tvAppraise = tvAppraise;
    this.tvOptions = tvOptions;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached so that attaching stays under the caller's control. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it still names the missing view.
    missingId: {
      id = R.id.button_logout;
      Button buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_appraise;
      TextView tvAppraise = ViewBindings.findChildViewById(rootView, id);
      if (tvAppraise == null) {
        break missingId;
      }

      id = R.id.tv_options;
      TextView tvOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions == null) {
        break missingId;
      }

      // This is the last check. If tv_setting is absent after the four earlier views were found,
      // the message names tv_setting.
      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new FragmentMyBinding((LinearLayout) rootView, buttonLogout, titleBar, tvAppraise, tvOptions, tvSetting);
    }
    // Turns the numeric id into its resource name for a readable message, such as one ending in
    // id/title_bar when the title bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
