// Stand-in for a Google Mobile Ads SDK internal (not served): a plain holder with the members the code names.
package app.ads;

public final class AdRequestTask {
    public AdLoadListener listener;
}
