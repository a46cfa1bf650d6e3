/*
 * Holder for a ConstraintLayout root and a PhotoView, filled only by the constructor; getRoot
 * returns the root. The constructor stores both references as passed, without lookup or null
 * check.
 */
package com.teltavik.read.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltavik.read.ui.widget.image.PhotoView;

public final class DialogPhotoViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PhotoView photoView;

    public DialogPhotoViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull PhotoView photoView) {
        this.rootView = rootView;
        this.photoView = photoView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
