// Stand-in for the Google Mobile Ads SDK (not served by any registry): a listener under its obfuscated name; no ad ever calls it.
package com.google.android.gms.internal.ads;

public interface sk {
    void C2(java.util.List<?> statuses);
}
