/*
 * Holds typed references to the views of a login screen so callers can use them without repeated
 * lookups, and getRoot hands back the root constraint layout. The constructor stores each of the
 * seven views exactly as passed and checks none of them.
 */
package com.teltavik.read.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.teltavik.read.ui.widget.dynamic.RefreshLayout;

public final class ActivityUserLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonReport;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText id;

  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvRegister;

  /**
   * Nothing here verifies the arguments, so the caller must pass views that all come from the same
   * inflated layout and must keep the order of the parameters, since several of them share a type.
   */
  public ActivityUserLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonReport, @NonNull EditText password, @NonNull EditText id, @NonNull RefreshLayout refresh, @NonNull TextView tvForgot, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.buttonReport = buttonReport;
    this.password = password;
    this.id = id;
    this.refresh = refresh;
    this.tvForgot = tvForgot;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
