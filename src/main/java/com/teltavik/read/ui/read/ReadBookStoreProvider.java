package com.teltavik.read.ui.read;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Supplies ViewModel store pieces: action 0 gives the store, and any other value gives the default
 * creation extras.
 */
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
                ViewModelStore viewModelStore = this.activity.getViewModelStore();
                return viewModelStore;
            default:
                CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras;
        }
    }
}
