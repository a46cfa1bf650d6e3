// Stand-in for the Google Mobile Ads SDK (not served by any registry): a plain holder with the members the code names.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/** A JSON value the ads SDK passes around: its object [d]. */
public final class ei0 {
    public final JSONObject d;

    public ei0(JSONObject d) {
        this.d = d;
    }
}
