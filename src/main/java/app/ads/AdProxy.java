/*
 * Client-side binder proxy for AdService, built on bc with the given binder, descriptor and code.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.internal.ads.bc;
import com.google.android.gms.internal.ads.dc;

public final class AdProxy extends bc implements AdService {
    public AdProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    @Override
    public final void setRequestConfig(zzm zzm) {
        // setRequestConfig parcels the zzm argument and dispatches it as transaction 1.
        Parcel parcel = Z();
        dc.c(parcel, zzm);
        N0(parcel, 1);
    }
}
