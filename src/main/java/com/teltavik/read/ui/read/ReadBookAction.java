/*
 * Kotlin no-argument function bound to a ReadBookActivity that does one of three things chosen by
 * action. 0 calls update on the page view, 1 creates a ReadMenuHolder, and any other value calls
 * the activity's static handleAction.
 */
package com.teltavik.read.ui.read;

import com.teltavik.read.databinding.ActivityReadBookBinding;

public final class ReadBookAction implements kotlin.jvm.functions.Function0<Object> {
    public final int action;
    public final ReadBookActivity activity;

    public ReadBookAction(ReadBookActivity readBookActivity, int action) {
        this.action = action;
        this.activity = readBookActivity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ReadBookActivity readBookActivity = this.activity;
        switch (this.action) {
            case 0: {
                int marker = ReadBookActivity.INIT_MARKER;
                ((ActivityReadBookBinding) readBookActivity.getBinding()).pageView.update();
                break;
            }
            case 1: {
                int marker = ReadBookActivity.INIT_MARKER;
                // Only this branch returns something other than Unit; the activity is passed as
                // both constructor arguments.
                return new ReadMenuHolder(readBookActivity, readBookActivity);
            }
            default:
                ReadBookActivity.handleAction(readBookActivity);
                break;
        }
        // Case 0 and the default end here and return Unit.
        return unit;
    }
}
