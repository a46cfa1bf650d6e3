/*
 * Binder interface receiving ad request objects and a destroy notification.
 */
package app.ads;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdListener extends IInterface {
    void onAdRequest(zze request);

    void onDestroy();
}
