/*
 * Holds the dialog's views as public final fields so callers reach them directly. The single
 * constructor takes 26 views and stores each reference as given; it performs no lookup and no null
 * check, since @NonNull is only an annotation and is not enforced at run time.
 */
package com.teltavik.read.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.teltavik.read.ui.widget.ATESeekBar;
import com.teltavik.read.ui.widget.ATESwitch;

/**
 * Binding for the read-aloud dialog. Its root LinearLayout holds the playback buttons, the menu rows
 * with their images and labels, the timer and speech-rate seek bars, and their texts.
 */
public final class DialogReadAloudBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ATESwitch cbTtsFollowSys;

    /**
     * The catalogue, main-menu, setting, timer and to-backstage images are AppCompatImageView, while
     * the playback images are plain ImageView. A plain ImageView cannot be passed for these.
     */
    @NonNull
    public final AppCompatImageView ivCatalog;

    @NonNull
    public final AppCompatImageView ivMainMenu;

    @NonNull
    public final ImageView ivPlayNext;

    @NonNull
    public final ImageView ivPlayPause;

    @NonNull
    public final ImageView ivPlayPrev;

    @NonNull
    public final AppCompatImageView ivSetting;

    @NonNull
    public final ImageView ivStop;

    @NonNull
    public final AppCompatImageView ivTimer;

    @NonNull
    public final AppCompatImageView ivToBackstage;

    /**
     * Row containers typed as LinearLayout, the same type as rootView; passing a row where the
     * root belongs compiles, and getRoot would then return that row.
     */
    @NonNull
    public final LinearLayout llCatalog;

    @NonNull
    public final LinearLayout llMainMenu;

    @NonNull
    public final LinearLayout llSetting;

    @NonNull
    public final LinearLayout llToBackstage;

    @NonNull
    public final LinearLayout llTtsSpeechRate;

    /**
     * seekTimer and seekTtsSpeechRate are both ATESeekBar, one of the same-type pairs the
     * constructor order must keep apart.
     */
    @NonNull
    public final ATESeekBar seekTimer;

    @NonNull
    public final ATESeekBar seekTtsSpeechRate;

    @NonNull
    public final TextView tvCatalog;

    @NonNull
    public final TextView tvMainMenu;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvPre;

    @NonNull
    public final TextView tvSetting;

    @NonNull
    public final TextView tvTimer;

    @NonNull
    public final TextView tvToBackstage;

    @NonNull
    public final TextView tvTtsSpeed;

    /**
     * Arguments are positional and many share a type: five AppCompatImageView, four ImageView,
     * five LinearLayout besides the root, two ATESeekBar and eight TextView. Two same-typed views
     * passed in swapped order, such as seekTimer and seekTtsSpeechRate, still compile and bind the
     * wrong view to each field.
     */
    public DialogReadAloudBinding(@NonNull LinearLayout rootView,
            @NonNull ATESwitch cbTtsFollowSys,
            @NonNull AppCompatImageView ivCatalog,
            @NonNull AppCompatImageView ivMainMenu,
            @NonNull ImageView ivPlayNext,
            @NonNull ImageView ivPlayPause,
            @NonNull ImageView ivPlayPrev,
            @NonNull AppCompatImageView ivSetting,
            @NonNull ImageView ivStop,
            @NonNull AppCompatImageView ivTimer,
            @NonNull AppCompatImageView ivToBackstage,
            @NonNull LinearLayout llCatalog,
            @NonNull LinearLayout llMainMenu,
            @NonNull LinearLayout llSetting,
            @NonNull LinearLayout llToBackstage,
            @NonNull LinearLayout llTtsSpeechRate,
            @NonNull ATESeekBar seekTimer,
            @NonNull ATESeekBar seekTtsSpeechRate,
            @NonNull TextView tvCatalog,
            @NonNull TextView tvMainMenu,
            @NonNull TextView tvNext,
            @NonNull TextView tvPre,
            @NonNull TextView tvSetting,
            @NonNull TextView tvTimer,
            @NonNull TextView tvToBackstage,
            @NonNull TextView tvTtsSpeed) {
        // Plain reference copies in parameter order; a null argument is stored as null despite the
        // @NonNull marks.
        this.rootView = rootView;
        this.cbTtsFollowSys = cbTtsFollowSys;
        this.ivCatalog = ivCatalog;
        this.ivMainMenu = ivMainMenu;
        this.ivPlayNext = ivPlayNext;
        this.ivPlayPause = ivPlayPause;
        this.ivPlayPrev = ivPlayPrev;
        this.ivSetting = ivSetting;
        this.ivStop = ivStop;
        this.ivTimer = ivTimer;
        this.ivToBackstage = ivToBackstage;
        this.llCatalog = llCatalog;
        this.llMainMenu = llMainMenu;
        this.llSetting = llSetting;
        this.llToBackstage = llToBackstage;
        this.llTtsSpeechRate = llTtsSpeechRate;
        this.seekTimer = seekTimer;
        this.seekTtsSpeechRate = seekTtsSpeechRate;
        this.tvCatalog = tvCatalog;
        this.tvMainMenu = tvMainMenu;
        this.tvNext = tvNext;
        this.tvPre = tvPre;
        this.tvSetting = tvSetting;
        this.tvTimer = tvTimer;
        this.tvToBackstage = tvToBackstage;
        this.tvTtsSpeed = tvTtsSpeed;
    }

    /**
     * Returns the root LinearLayout given to the constructor, not any of the row layouts.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
