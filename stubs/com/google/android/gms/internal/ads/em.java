// Stand-in for the Google Mobile Ads SDK (not served by any registry): initialisation completes, no ad is ever loaded.
// The mediation adapter creator: there are no adapters.
package com.google.android.gms.internal.ads;

public final class em {
}
