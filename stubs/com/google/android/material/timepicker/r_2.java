// Stand-in for a Material time picker internal under an obfuscated name the served jar does not have: a plain holder doing what its caller names.
package com.google.android.material.timepicker;

import android.text.Editable;
import android.text.TextUtils;

import com.google.android.material.internal.TextWatcherAdapter;

/** Writes a typed number into the form's model: kind 0 the minute, any other kind the hour. */
public final class r_2 extends TextWatcherAdapter {
    public final int kind;
    public final u form;

    public r_2(int kind, u form) {
        this.kind = kind;
        this.form = form;
    }

    @Override
    public void afterTextChanged(Editable text) {
        try {
            int value = TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text.toString());
            if (kind == 0) {
                form.g.setMinute(value);
            } else {
                form.g.setHour(value);
            }
        } catch (NumberFormatException ignored) {
            // Not a number yet: the model keeps its value.
        }
    }
}
