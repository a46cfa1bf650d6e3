/*
 * Gesture listener that turns a double tap on a TimePickerView into
 * MaterialTimePicker.onDoubleTap, consuming the event only when a double-tap listener is present.
 */
package com.google.android.material.timepicker;

import android.view.GestureDetector;
import android.view.MotionEvent;

import utils.AppHelper;

public final class w_2 extends GestureDetector.SimpleOnGestureListener {
    public final TimePickerView c;

    public w_2(TimePickerView timePickerView) {
        this.c = timePickerView;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        Object listener = AppHelper.hidden(TimePickerView.class, this.c, "onDoubleTapListener");
        if (listener != null) {
            // The cast requires the stored listener to be a MaterialTimePicker; any other type
            // throws ClassCastException.
            MaterialTimePicker picker = (MaterialTimePicker) listener;
            // Switches the picker to keyboard input and clears the input form's checked chip.
            picker.onDoubleTap();
            return true;
        }
        return false;
    }
}
