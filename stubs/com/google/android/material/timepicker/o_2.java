// Stand-in for a Material time picker internal under an obfuscated name the served jar does not have: a plain holder doing what its caller names.
package com.google.android.material.timepicker;

/** A time picker input form: b refreshes it from the model, c hides it, show shows it. */
public interface o_2 {
    void b();

    void c();

    void show();
}
