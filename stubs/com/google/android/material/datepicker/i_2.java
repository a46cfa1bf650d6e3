// Stand-in for Material's date text watcher (package-private in the served jar) under its obfuscated name: a plain
// holder with the field names the app's copy reads (c = the date field, h = the user's date format, a() = invalid date).
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

public abstract class i_2 {
    public final TextInputLayout c;
    public final DateFormat h;

    public i_2(TextInputLayout c, DateFormat h) {
        this.c = c;
        this.h = h;
    }

    public abstract void a();
}
