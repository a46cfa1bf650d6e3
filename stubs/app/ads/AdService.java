// Stand-in for the Google Mobile Ads SDK's request-configuration service interface (not served), which AdProxy implements.
package app.ads;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzm;

public interface AdService extends IInterface {
    void setRequestConfig(zzm zzm);
}
