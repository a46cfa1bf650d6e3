/*
 * Kotlin one-argument function for the registration screen. Action 0 passes a UserResp to the
 * activity's response handler. Any other action treats the argument as an Integer load state and
 * sets the refresh layout's state to match. It always returns Unit.
 */
package com.teltavik.read.ui.user;

import com.teltavik.read.data.model.UserResp;
import com.teltavik.read.databinding.ActivityUserRegisterBinding;
import com.teltavik.read.ui.widget.dynamic.RefreshLayout;

public final class RegisterAction implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final int action;
    public final RegisterActivity activity;

    public RegisterAction(RegisterActivity registerActivity, int action) {
        this.action = action;
        this.activity = registerActivity;
    }

    @Override
    public final kotlin.Unit invoke(Object arg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        RegisterActivity registerActivity = this.activity;
        switch (this.action) {
            case 0:
                RegisterActivity.handleRegisterResponse(registerActivity, (UserResp) arg);
                break;
            default:
                // A non-Integer argument here throws ClassCastException.
                Integer num = (Integer) arg;
                int marker = RegisterActivity.MODE;
                // Load state 2 sets the layout to state 0, load state 3 resets it, and anything
                // else, null included, sets it to state 2.
                if (num != null && num.intValue() == 2) {
                    RefreshLayout refreshLayout = ((ActivityUserRegisterBinding) registerActivity.getBinding()).refresh;
                    // Checking the current state first skips setState when it would change
                    // nothing.
                    if (refreshLayout.state != 0) {
                        refreshLayout.setState(0);
                    }
                } else if (num != null && num.intValue() == 3) {
                    ((ActivityUserRegisterBinding) registerActivity.getBinding()).refresh.reset();
                } else {
                    // Example: a value of 1 or null fails both tests and ends here, moving the
                    // layout to state 2 unless it is already there.
                    RefreshLayout refreshLayout2 = ((ActivityUserRegisterBinding) registerActivity.getBinding()).refresh;
                    if (refreshLayout2.state != 2) {
                        refreshLayout2.setState(2);
                    }
                }
                break;
        }
        return unit;
    }
}
