/*
 * Receives the app set ID result from Play services over Binder and completes a task with it.
 * Transaction 1 carries a nullable Status followed by a nullable info parcel. A successful status
 * completes the task with an AppSetIdInfo, or with null when no info was sent. A failing status
 * completes the task with a ResolvableApiException when the status has a resolution, otherwise
 * with an ApiException.
 */
package app.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;


import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppSetIdCallbackStub extends Binder implements IInterface {
   public final TaskCompletionSource taskCompletionSource;

   public AppSetIdCallbackStub(TaskCompletionSource taskSource) {
      super();
      this.taskCompletionSource = taskSource;
      // Registering the descriptor lets queryLocalInterface find this object in-process and lets
      // enforceInterface check incoming calls against it.
      this.attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
   }

   @Override
   public final IBinder asBinder() {
      return this;
   }
   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Codes above 16777215 (0x00FFFFFF, the last user transaction code) go to Binder's own
      // handling. User codes must start with the matching interface token.
      if(code > 16777215) {
         if(super.onTransact(code, data, reply, flags)) {
            return true;
         }
      } else {
         data.enforceInterface(this.getInterfaceDescriptor());
      }

      // call 1 delivers the status followed by the app set ID
      if(code == 1) {
         Parcelable.Creator<Status> statusCreator = Status.CREATOR;
         int marker = AppSetParcels.marker;
         // Each parcelable is preceded by an int flag, and 0 means null with nothing more read for
         // it. Both reads must therefore stay in this order to match the sender's layout.
         Status status = (Status) (data.readInt() == 0 ? null : (Parcelable) statusCreator.createFromParcel(data));
         Parcelable.Creator<zzc> infoCreator = zzc.CREATOR;
         zzc info = (zzc) (data.readInt() == 0 ? null : (Parcelable) infoCreator.createFromParcel(data));
         AppSetIdInfo appSetInfo;
         if(info != null) {
            int scope = info.zza();
            String id = info.zzb();
            appSetInfo = new AppSetIdInfo(id, scope);
         } else {
            appSetInfo = null;
         }

         int statusCode = status.getStatusCode();
         TaskCompletionSource task = this.taskCompletionSource;
         // Status codes of 0 or below count as success, even when the info is null.
         if(statusCode <= 0) {
            task.setResult(appSetInfo);
         } else if(status.getResolution() != null) {
            task.setException(new ResolvableApiException(status));
         } else {
            task.setException(new ApiException(status));
         }

         return true;
      } else {
         return false;
      }
   }
}
