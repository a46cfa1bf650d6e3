/*
 * Holds the views of a reading adjustment panel under one linear layout: seekBrightness,
 * scbFollowSys, swtDark and vwBg. The constructor keeps the references as passed and getRoot
 * returns the root.
 */
package com.teltavik.read.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.teltavik.read.ui.widget.ATESeekBar;
import com.teltavik.read.ui.widget.ATESwitch;
import com.teltavik.read.ui.widget.SmoothCheckBox;

public final class DialogReadAdjustBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ATESeekBar seekBrightness;

    @NonNull
    public final SmoothCheckBox scbFollowSys;

    @NonNull
    public final ATESwitch swtDark;

    @NonNull
    public final View vwBg;

    /**
     * No view is checked or looked up here; the caller supplies all five views from one inflated
     * tree.
     */
    public DialogReadAdjustBinding(@NonNull LinearLayout rootView,
            @NonNull ATESeekBar seekBrightness,
            @NonNull SmoothCheckBox scbFollowSys,
            @NonNull ATESwitch swtDark,
            @NonNull View vwBg) {
        this.rootView = rootView;
        this.seekBrightness = seekBrightness;
        this.scbFollowSys = scbFollowSys;
        this.swtDark = swtDark;
        this.vwBg = vwBg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
