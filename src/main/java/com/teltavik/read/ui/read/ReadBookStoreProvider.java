/*
 * Kotlin no-argument function that returns the activity's ViewModelStore when action is 0 and its
 * default CreationExtras for any other value. Both are read from the activity each time it is
 * invoked.
 */
package com.teltavik.read.ui.read;

public final class ReadBookStoreProvider implements kotlin.jvm.functions.Function0<Object> {
    public final int action;
    public final ReadBookBaseActivity activity;

    public ReadBookStoreProvider(ReadBookBaseActivity readBookBaseActivity, int action) {
        this.action = action;
        this.activity = readBookBaseActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
