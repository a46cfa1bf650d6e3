/*
 * Password-recovery screen. createBinding inflates the layout and checks its required views.
 * initView resets the refresh layout, hooks the report button to a ScreenClickListener, and
 * observes the view model's result and loadState LiveData. Both observers wrap a
 * ForgotResultHandler inside a FunctionObserver, variant 0 for the result and 1 for the load
 * state, so the handlers run on each new value while this activity is active.
 */
package com.teltavik.read.ui.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdzs.tw.R;
import com.teltavik.read.base.VMBaseActivity;
import com.teltavik.read.databinding.ActivityUserForgotBinding;
import com.teltavik.read.ui.ScreenClickListener;
import com.teltavik.read.ui.author.FunctionObserver;
import com.teltavik.read.ui.widget.TitleBar;
import com.teltavik.read.ui.widget.dynamic.RefreshLayout;

public final class ForgotActivity extends VMBaseActivity<ActivityUserForgotBinding, ForgotViewModel> {
    public static final int INIT_MARKER = 0;

    public ForgotActivity() {
        super(0);
    }

    @Override
    public final void initView(Bundle bundle) {
        ((ActivityUserForgotBinding) getBinding()).refresh.reset();
        ((ActivityUserForgotBinding) getBinding()).buttonReport.setOnClickListener(new ScreenClickListener(11, this));
        LiveData liveData = getViewModel().result;
        ForgotResultHandler forgotResultHandler = new ForgotResultHandler(this, 0);
        // Observation is tied to this activity's lifecycle, so LiveData removes the observer when
        // the activity is destroyed and no manual removal is needed.
        liveData.observe(this, new FunctionObserver(12, forgotResultHandler));
        LiveData liveData2 = getViewModel().loadState;
        ForgotResultHandler forgotResultHandler2 = new ForgotResultHandler(this, 1);
        liveData2.observe(this, new FunctionObserver(12, forgotResultHandler2));
    }

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        View inflate = layoutInflater.inflate(R.layout.activity_user_forgot, (ViewGroup) null, false);
        // missingId always holds the id about to be checked, so a failed lookup reports the first
        // missing view in the order button_report, id_nick, id_username, refresh, title_bar.
        int missingId = R.id.button_report;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.button_report);
        if (button != null) {
            missingId = R.id.id_nick;
            // The nickname field is only checked for presence and is not kept in the binding.
            if (((EditText) ViewBindings.findChildViewById(inflate, R.id.id_nick)) != null) {
                missingId = R.id.id_username;
                EditText usernameText = (EditText) ViewBindings.findChildViewById(inflate, R.id.id_username);
                if (usernameText != null) {
                    missingId = R.id.refresh;
                    RefreshLayout refreshLayout = (RefreshLayout) ViewBindings.findChildViewById(inflate, R.id.refresh);
                    if (refreshLayout != null) {
                        missingId = R.id.title_bar;
                        // Like id_nick, the title bar must exist but is not passed to the binding.
                        TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(inflate, R.id.title_bar);
                        if (titleBar != null) {
                            // The binding receives the root, the report button, the username field
                            // and the refresh layout, in that order.
                            return new ActivityUserForgotBinding((ConstraintLayout) inflate, button, usernameText, refreshLayout);
                        }
                    }
                }
            }
        }
        // Example: if refresh is missing, missingId was set to R.id.refresh just before its
        // lookup, so the message names it and title_bar is never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
