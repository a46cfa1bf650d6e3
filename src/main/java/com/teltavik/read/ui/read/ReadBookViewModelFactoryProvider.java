package com.teltavik.read.ui.read;

/**
 * Supplies the activity's default ViewModel factory when invoked.
 */
public final class ReadBookViewModelFactoryProvider implements p5.a_2 {
    public final ReadBookBaseActivity activity;

    public ReadBookViewModelFactoryProvider(ReadBookBaseActivity readBookBaseActivity) {
        this.activity = readBookBaseActivity;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
