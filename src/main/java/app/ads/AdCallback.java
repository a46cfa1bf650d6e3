/*
 * Declares a single no-argument callback signalling that an ad operation completed.
 */
package app.ads;

public interface AdCallback {
    void onComplete();
}
