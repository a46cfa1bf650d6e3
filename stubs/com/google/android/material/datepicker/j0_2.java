// Stand-in for Material's UTC date helper (package-private in the served jar) under its obfuscated name.
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

public final class j0_2 {
    /** Today at midnight, UTC. */
    public static Calendar h() {
        Calendar today = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today;
    }
}
