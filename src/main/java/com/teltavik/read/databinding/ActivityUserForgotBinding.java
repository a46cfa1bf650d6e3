package com.teltavik.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixdzs.tw.R;
import com.teltavik.read.ui.widget.TitleBar;
import com.teltavik.read.ui.widget.dynamic.RefreshLayout;

public final class ActivityUserForgotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonReport;

  @NonNull
  public final EditText idUsername;

  @NonNull
  public final RefreshLayout refresh;

  public ActivityUserForgotBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonReport, @NonNull EditText idUsername, @NonNull RefreshLayout refresh) {
    this.rootView = rootView;
    this.buttonReport = buttonReport;
    this.idUsername = idUsername;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserForgotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_report;
      Button buttonReport = ViewBindings.findChildViewById(rootView, id);
      if (buttonReport == null) {
        break missingId;
      }

      id = R.id.id_nick;
      EditText idNick = ViewBindings.findChildViewById(rootView, id);
      if (idNick == null) {
        break missingId;
      }

      id = R.id.id_username;
      EditText idUsername = ViewBindings.findChildViewById(rootView, id);
      if (idUsername == null) {
        break missingId;
      }

      id = R.id.refresh;
      RefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityUserForgotBinding((ConstraintLayout) rootView, buttonReport, idUsername, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
