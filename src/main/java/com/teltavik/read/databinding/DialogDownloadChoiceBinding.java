/*
 * Holder for a LinearLayout root and two EditTexts, filled only through the constructor, which
 * does no lookup or check.
 */
package com.teltavik.read.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogDownloadChoiceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText editEnd;

    @NonNull
    public final EditText editStart;

    /**
     * The end field comes before the start field here; both are EditText, so a swap compiles.
     */
    public DialogDownloadChoiceBinding(@NonNull LinearLayout rootView,
            @NonNull EditText editEnd,
            @NonNull EditText editStart) {
        this.rootView = rootView;
        this.editEnd = editEnd;
        this.editStart = editStart;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
