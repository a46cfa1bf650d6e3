/*
 * Holds the client telemetry Feature at version 1 and an array with it as the single entry.
 */
package app.telemetry;

import com.google.android.gms.common.Feature;

public abstract class TelemetryFeatures {

    public static final Feature CLIENT_TELEMETRY = new Feature("CLIENT_TELEMETRY", 1L);

    public static final Feature[] allFeatures = { CLIENT_TELEMETRY };

}
