/*
 * Binds to the Play services app set service. The GmsClient base uses the start action and
 * descriptor declared here to locate and bind the service, and createServiceInterface wraps the
 * binder it receives. The class also declares the minimum Play services version and the features
 * the service must offer.
 */
package app.appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.appsetapi.AppSetFeatures;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class AppSetClient extends GmsClient<IInterface> {
   @Override
   public final int getMinApkVersion() {
      return 212800000;
   }
   @Override
   public final IInterface createServiceInterface(IBinder binder) {
      // A null binder yields null rather than a proxy.
      if (binder == null) {
         return null;
      }
      // queryLocalInterface returns an object only when one was registered under this descriptor
      // in the same process; otherwise a new proxy wraps the remote binder.
      IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
      return iInterface instanceof AppSetServiceProxy ? (AppSetServiceProxy) iInterface : new AppSetServiceProxy(binder);
   }

   @Override
   public final Feature[] getApiFeatures() {
      return AppSetFeatures.allFeatures;
   }

   @Override
   public final String getServiceDescriptor() {
      return "com.google.android.gms.appset.internal.IAppSetService";
   }

   @Override
   public final String getStartServiceAction() {
      return "com.google.android.gms.appset.service.START";
   }

   @Override
   public final boolean usesClientTelemetry() {
      return true;
   }

   public AppSetClient(Context context, Looper looper, int id, ClientSettings config,
         GoogleApiClient.ConnectionCallbacks connectionCallbacks,
         GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
      super(context, looper, id, config, connectionCallbacks, connectionFailedListener);
   }
}
