/*
 * A LinearLayoutManager built from a context with default settings and no overrides.
 */
package com.teltavik.read.ui.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class UpLinearLayoutManager extends LinearLayoutManager {

    public UpLinearLayoutManager(Context context) {
        super(context);
    }

}
