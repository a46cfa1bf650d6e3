/*
 * Login screen. createBinding inflates the layout and checks seven required child views. initView
 * resets the refresh layout, sets click listeners and observes the view model's result and
 * loadState. One LoginClickListener class serves three views, and its second argument chooses the
 * behavior: 0 for the report button, 1 for register, 2 for forgot. Result and load-state values go
 * to LoginResultHandler variants 0 and 1, each wrapped in a FunctionObserver with code 13 and
 * bound to this activity's lifecycle.
 */
package com.teltavik.read.ui.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdzs.tw.R;
import com.teltavik.read.base.VMBaseActivity;
import com.teltavik.read.databinding.ActivityUserLoginBinding;
import com.teltavik.read.ui.author.FunctionObserver;
import com.teltavik.read.ui.widget.TitleBar;
import com.teltavik.read.ui.widget.dynamic.RefreshLayout;

public final class LoginActivity extends VMBaseActivity<ActivityUserLoginBinding, LoginViewModel> {
    public static final int INIT_MARKER = 0;

    public LoginActivity() {
        super(0);
    }

    @Override
    public final void initView(Bundle bundle) {
        ((ActivityUserLoginBinding) getBinding()).refresh.reset();
        ((ActivityUserLoginBinding) getBinding()).buttonReport.setOnClickListener(new LoginClickListener(this, 0));
        ((ActivityUserLoginBinding) getBinding()).tvRegister.setOnClickListener(new LoginClickListener(this, 1));
        ((ActivityUserLoginBinding) getBinding()).tvForgot.setOnClickListener(new LoginClickListener(this, 2));
        LiveData liveData = getViewModel().result;
        LoginResultHandler loginResultHandler = new LoginResultHandler(this, 0);
        // LiveData delivers only while this activity is at least started and drops the observer
        // when the activity is destroyed, so no manual removal is needed.
        liveData.observe(this, new FunctionObserver(13, loginResultHandler));
        LiveData liveData2 = getViewModel().loadState;
        LoginResultHandler loginResultHandler2 = new LoginResultHandler(this, 1);
        liveData2.observe(this, new FunctionObserver(13, loginResultHandler2));
    }

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        View inflate = layoutInflater.inflate(R.layout.activity_user_login, (ViewGroup) null, false);
        // missingId is updated before each lookup, so the exception names the first missing view
        // in the order report button, password, username, refresh, title bar, forgot link,
        // register link.
        int missingId = R.id.button_report;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.button_report);
        if (button != null) {
            missingId = R.id.id_password;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.id_password);
            if (editText != null) {
                missingId = R.id.id_username;
                EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, R.id.id_username);
                if (editText2 != null) {
                    missingId = R.id.refresh;
                    RefreshLayout refreshLayout = (RefreshLayout) ViewBindings.findChildViewById(inflate, R.id.refresh);
                    if (refreshLayout != null) {
                        missingId = R.id.title_bar;
                        // The title bar must exist but is not stored in the binding.
                        if (((TitleBar) ViewBindings.findChildViewById(inflate, R.id.title_bar)) != null) {
                            missingId = R.id.tv_forgot;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_forgot);
                            if (textView != null) {
                                missingId = R.id.tv_register;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_register);
                                if (textView2 != null) {
                                    // Constructor order here is root, button, password field,
                                    // username field, refresh layout, forgot link, register link.
                                    return new ActivityUserLoginBinding((ConstraintLayout) inflate, button, editText, editText2, refreshLayout, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_forgot is absent, missingId holds R.id.tv_forgot when that lookup fails,
        // so the message names it and tv_register is never reached.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
