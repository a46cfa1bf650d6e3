// Stand-in for the Google Mobile Ads SDK (not served by any registry): a plain holder with the members the code names.
package com.google.android.gms.internal.ads;

/** An ad content fetcher; there is no content to fetch. */
public final class sc {
    public void b() {
    }
}
