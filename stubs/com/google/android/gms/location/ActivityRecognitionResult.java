// Stand-in for a Google Play services location class (play-services-location is not in the build): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.location;

import android.os.Bundle;
import java.util.List;

public final class ActivityRecognitionResult {
    public List c;
    public long g;
    public long h;
    public int i;
    public Bundle j;
}
