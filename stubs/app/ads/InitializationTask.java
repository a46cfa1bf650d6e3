// Stand-in for a Google Mobile Ads SDK internal (not served): a plain holder with the members the code names.
package app.ads;

import com.google.android.gms.internal.ads.sk;

public final class InitializationTask {
    public sk completionListener;
}
