/*
 * Holds a ConstraintLayout root with a button, a text field and a RefreshLayout, all handed in
 * through the constructor rather than looked up by id, so the caller has to pass views taken from
 * the same layout.
 */
package com.teltavik.read.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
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
}
