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
 * Binding for the read-aloud dialog. Its root LinearLayout holds playback and speed buttons, five
 * row layouts with labels, speed and volume seek bars, and their value texts.
 */
public final class DialogReadAloudBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ATESwitch autoPlaySwitch;

    /**
     * The previous, play, voice and two speed images are AppCompatImageView, while the rest are
     * plain ImageView. A plain ImageView cannot be passed for these.
     */
    @NonNull
    public final AppCompatImageView previousImage;

    @NonNull
    public final AppCompatImageView playImage;

    @NonNull
    public final ImageView stopImage;

    @NonNull
    public final ImageView nextImage;

    @NonNull
    public final ImageView timerImage;

    @NonNull
    public final AppCompatImageView voiceImage;

    @NonNull
    public final ImageView ttsImage;

    @NonNull
    public final AppCompatImageView speedDownImage;

    @NonNull
    public final AppCompatImageView speedUpImage;

    @NonNull
    public final LinearLayout timerLayout;

    @NonNull
    public final LinearLayout speedLayout;

    @NonNull
    public final LinearLayout voiceLayout;

    @NonNull
    public final LinearLayout ttsLayout;

    @NonNull
    public final LinearLayout sleepLayout;

    @NonNull
    public final ATESeekBar speedSeekBar;

    @NonNull
    public final ATESeekBar volumeSeekBar;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final TextView speedText;

    @NonNull
    public final TextView voiceText;

    @NonNull
    public final TextView ttsText;

    @NonNull
    public final TextView sleepText;

    @NonNull
    public final TextView speedValueText;

    @NonNull
    public final TextView volumeValueText;

    @NonNull
    public final TextView timerValueText;

    public DialogReadAloudBinding(@NonNull LinearLayout rootView,
            @NonNull ATESwitch autoPlaySwitch,
            @NonNull AppCompatImageView previousImage,
            @NonNull AppCompatImageView playImage,
            @NonNull ImageView stopImage,
            @NonNull ImageView nextImage,
            @NonNull ImageView timerImage,
            @NonNull AppCompatImageView voiceImage,
            @NonNull ImageView ttsImage,
            @NonNull AppCompatImageView speedDownImage,
            @NonNull AppCompatImageView speedUpImage,
            @NonNull LinearLayout timerLayout,
            @NonNull LinearLayout speedLayout,
            @NonNull LinearLayout voiceLayout,
            @NonNull LinearLayout ttsLayout,
            @NonNull LinearLayout sleepLayout,
            @NonNull ATESeekBar speedSeekBar,
            @NonNull ATESeekBar volumeSeekBar,
            @NonNull TextView timerText,
            @NonNull TextView speedText,
            @NonNull TextView voiceText,
            @NonNull TextView ttsText,
            @NonNull TextView sleepText,
            @NonNull TextView speedValueText,
            @NonNull TextView volumeValueText,
            @NonNull TextView timerValueText) {
        this.rootView = rootView;
        this.autoPlaySwitch = autoPlaySwitch;
        this.previousImage = previousImage;
        this.playImage = playImage;
        this.stopImage = stopImage;
        this.nextImage = nextImage;
        this.timerImage = timerImage;
        this.voiceImage = voiceImage;
        this.ttsImage = ttsImage;
        this.speedDownImage = speedDownImage;
        this.speedUpImage = speedUpImage;
        this.timerLayout = timerLayout;
        this.speedLayout = speedLayout;
        this.voiceLayout = voiceLayout;
        this.ttsLayout = ttsLayout;
        this.sleepLayout = sleepLayout;
        this.speedSeekBar = speedSeekBar;
        this.volumeSeekBar = volumeSeekBar;
        this.timerText = timerText;
        this.speedText = speedText;
        this.voiceText = voiceText;
        this.ttsText = ttsText;
        this.sleepText = sleepText;
        this.speedValueText = speedValueText;
        this.volumeValueText = volumeValueText;
        this.timerValueText = timerValueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
