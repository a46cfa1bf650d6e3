// Stand-in for a Google Mobile Ads SDK internal (not served): a plain holder with the members the code names.
package app.ads;

import android.os.RemoteException;

public interface AdLoadListener {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
