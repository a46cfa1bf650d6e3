/*
 * Groups the views of an auto-read dialog: a seek bar, a speed label with its title, and four
 * entries. Each entry is made of a linear layout, an icon and a text label. The constructor stores
 * every reference unchanged and getRoot returns the outer linear layout. Whoever creates an
 * instance must therefore have already located all sixteen views in one inflated tree.
 */
package com.teltavik.read.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.teltavik.read.ui.widget.ATESeekBar;

public final class DialogAutoReadBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivAutoPageStop;

    @NonNull
    public final AppCompatImageView ivCatalog;

    @NonNull
    public final AppCompatImageView ivMainMenu;

    @NonNull
    public final AppCompatImageView ivSetting;

    @NonNull
    public final LinearLayout llAutoPageStop;

    @NonNull
    public final LinearLayout llCatalog;

    @NonNull
    public final LinearLayout llMainMenu;

    @NonNull
    public final LinearLayout llSetting;

    @NonNull
    public final ATESeekBar seekAutoRead;

    @NonNull
    public final TextView tvAutoPageStop;

    @NonNull
    public final TextView tvCatalog;

    @NonNull
    public final TextView tvMainMenu;

    @NonNull
    public final TextView tvReadSpeed;

    @NonNull
    public final TextView tvReadSpeedTitle;

    @NonNull
    public final TextView tvSetting;

    /**
     * Parameters come in the same order as the fields are declared. Because many of them share a
     * type, swapping two arguments of the same type still compiles but wires the wrong view to a
     * field.
     */
    public DialogAutoReadBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivAutoPageStop,
            @NonNull AppCompatImageView ivCatalog,
            @NonNull AppCompatImageView ivMainMenu,
            @NonNull AppCompatImageView ivSetting,
            @NonNull LinearLayout llAutoPageStop,
            @NonNull LinearLayout llCatalog,
            @NonNull LinearLayout llMainMenu,
            @NonNull LinearLayout llSetting,
            @NonNull ATESeekBar seekAutoRead,
            @NonNull TextView tvAutoPageStop,
            @NonNull TextView tvCatalog,
            @NonNull TextView tvMainMenu,
            @NonNull TextView tvReadSpeed,
            @NonNull TextView tvReadSpeedTitle,
            @NonNull TextView tvSetting) {
        this.rootView = rootView;
        this.ivAutoPageStop = ivAutoPageStop;
        this.ivCatalog = ivCatalog;
        this.ivMainMenu = ivMainMenu;
        this.ivSetting = ivSetting;
        this.llAutoPageStop = llAutoPageStop;
        this.llCatalog = llCatalog;
        this.llMainMenu = llMainMenu;
        this.llSetting = llSetting;
        this.seekAutoRead = seekAutoRead;
        this.tvAutoPageStop = tvAutoPageStop;
        this.tvCatalog = tvCatalog;
        this.tvMainMenu = tvMainMenu;
        this.tvReadSpeed = tvReadSpeed;
        this.tvReadSpeedTitle = tvReadSpeedTitle;
        this.tvSetting = tvSetting;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the stored root linear layout, as ViewBinding requires, so generic callers can
        // reach the whole tree.
        return rootView;
    }
}
