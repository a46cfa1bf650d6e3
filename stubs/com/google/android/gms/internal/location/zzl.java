// Stand-in for a Google Play services location class (play-services-location is not in the build): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.Status;

public final class zzl {
    public final Status c;

    public zzl(Status c) {
        this.c = c;
    }
}
