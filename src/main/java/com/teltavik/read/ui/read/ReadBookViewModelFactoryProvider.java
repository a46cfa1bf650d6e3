/*
 * Kotlin no-argument function that returns the activity's default ViewModelProvider.Factory,
 * fetched again from the activity on every call.
 */
package com.teltavik.read.ui.read;

public final class ReadBookViewModelFactoryProvider implements kotlin.jvm.functions.Function0<Object> {
    public final ReadBookBaseActivity activity;

    public ReadBookViewModelFactoryProvider(ReadBookBaseActivity readBookBaseActivity) {
        this.activity = readBookBaseActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
