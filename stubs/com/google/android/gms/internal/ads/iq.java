// Stand-in for the Google Mobile Ads SDK (not served by any registry): a plain holder with the members the code names.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** A remote ad event listener. */
public interface iq {
    void w(int errorCode) throws RemoteException;
}
