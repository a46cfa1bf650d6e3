// Stand-in for the Google Mobile Ads SDK (not served by any registry): initialisation completes, no ad is ever loaded.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public class InitializationStatus {
    /** No mediation adapters are present. */
    public Map<String, Object> getAdapterStatusMap() {
        return Collections.emptyMap();
    }
}
