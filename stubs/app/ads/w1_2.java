// Stand-in for the Google Mobile Ads SDK (not served by any registry): initialisation completes, no ad is ever loaded.
// An ad request builder's extras and test-device ids.
package app.ads;

import android.os.Bundle;

import java.util.HashSet;

public final class w1_2 {
    public final Bundle b = new Bundle();
    public final HashSet<String> d = new HashSet<>();
}
