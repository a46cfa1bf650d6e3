// Stand-in for a Google Mobile Ads SDK internal (not served): a plain holder with the members the code names.
package app.adcontent;

import com.google.android.gms.internal.ads.sc;

/** Fetches ad content when enabled; none is ever held here. */
public final class ContentFetchController {
    public boolean enabled;
    public final Object lock = new Object();
    public sc fetcher;

    public boolean hasContent() {
        return false;
    }

    public boolean isContentFresh() {
        return false;
    }
}
