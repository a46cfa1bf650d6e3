/*
 * Runnable whose behaviour is chosen by kind and applied to one target object, whose expected type
 * depends on that kind. The kinds cover the daily app set ID expiry check, attaching a Glide
 * request manager to its lifecycle, and draining a reference queue. They also cover API connection
 * steps, bottom sheet settling, ad failure and completion notices, and starting a content fetch. A
 * target of the wrong type for its kind fails with ClassCastException when run.
 */
package app.appset;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import app.actions.ActionHolder;
import app.adcontent.ContentFetchController;
import app.adlog.AdLog;
import app.ads.AdLoadListener;
import app.ads.AdLoaderTask;
import app.ads.AdRequestTask;
import app.ads.InitializationTask;
import app.apimanager.ApiCallback;
import app.apimanager.ApiConnection;
import app.apimanager.CallSpec;
import app.apimanager.SignInHandler;
import app.engine.ActiveResourceTracker;
import app.engine.ResourceReference;
import app.listeners.PendingAction;
import app.pool.PoolTask;
import app.tasks.CancelForwarder;
import app.tasks.CancelListenerEntry;
import app.updates.PendingUpdate;
import app.wrapper.TaskWrapper;

import utils.AppHelper;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.ads.bh;
import com.google.android.gms.internal.ads.iq;
import com.google.android.gms.internal.ads.sc;
import com.google.android.gms.internal.ads.sk;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.teltavik.read.ui.widget.InertiaScrollTextView;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;

public final class TaskRunner implements Runnable {

   public final int kind;
   public final Object target;

   public TaskRunner(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Kind 18 does nothing unless the controller is enabled, lacks content or holds stale content,
    * and the Boolean from bh.b.p() is true.
    */
   private final void startFetchingContent() {
      ContentFetchController controller = (ContentFetchController) this.target;
      if (controller.enabled) {
         if (!controller.hasContent() || !controller.isContentFresh()) {
            if (!((Boolean) bh.b.p())) {
               return;
            }

            Object lock = controller.lock;
            // Under the controller's lock, the fetcher is created only on first use before b() is
            // called on it, so concurrent runs never create two.
            synchronized (lock) {
               if (Looper.getMainLooper() == null) {
                  return;
               }

               if (controller.fetcher == null) {
                  controller.fetcher = new sc();
               }

               sc fetcher = controller.fetcher;
               fetcher.b();
               String message = "start fetching content...";
               AdLog.debug(message);
            }
         }
      }

   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
         case 0:
            // Kind 0, scheduled daily by AppSetIdManager; the manager's source must be a Context.
            AppSetIdManager manager = (AppSetIdManager) target;
            long expiry = AppSetIdManager.getPrefs((Context) manager.source).getLong("app_set_id_last_used_time", -1L);
            // an app set ID expires 390 days after it was last used
            if (expiry != -1L) {
               // 33696000000 ms is 390 × 86400000 ms.
               expiry += 33696000000L;
            } else {
               expiry = -1L;
            }

            if (expiry != -1L) {
               // At or before the expiry nothing changes. After it, both the ID and its time are
               // removed, so no expiry is computed again until storeLastUsedTime writes a new
               // time.
               if (System.currentTimeMillis() <= expiry) {
                  return;
               }

               Context context = (Context) manager.source;
               SharedPreferences prefs = AppSetIdManager.getPrefs(context);
               // A failed commit is only logged, and the removal of the last-used time is still
               // attempted.
               if (!prefs.edit().remove("app_set_id").commit()) {
                  String packageName = String.valueOf(context.getPackageName());
                  String tag = "AppSet";
                  String message = new String("Failed to clear app set ID generated for App ");
                  if (packageName.length() != 0) {
                     message = "Failed to clear app set ID generated for App ".concat(packageName);
                  }

                  Log.e(tag, message);
               }

               prefs = context.getSharedPreferences("app_set_id_storage", 0);
               if (!prefs.edit().remove("app_set_id_last_used_time").commit()) {
                  String packageName = String.valueOf(context.getPackageName());
                  String tag = "AppSet";
                  String message = new String("Failed to clear app set ID last used time for App ");
                  if (packageName.length() != 0) {
                     message = "Failed to clear app set ID last used time for App ".concat(packageName);
                  }

                  Log.e(tag, message);
               }
            }

            return;
         case 1:
            RequestManager request = (RequestManager) target;
            ((Lifecycle) AppHelper.hidden(RequestManager.class, request, "lifecycle")).addListener(request);
            return;
         case 2:
            // Kind 2 simulates a tap on the end icon, then skips any drawable state animation.
            View clickTarget = ((TextInputLayout) target).findViewById(com.google.android.material.R.id.text_input_end_icon);
            clickTarget.performClick();
            clickTarget.jumpDrawablesToCurrentState();
            return;
         case 3:
            // Priority 10 is THREAD_PRIORITY_BACKGROUND, set on the current thread before the
            // wrapped runnable runs.
            android.os.Process.setThreadPriority(10);
            Runnable runnable = (Runnable) target;
            runnable.run();
            return;
         case 4:
            ActiveResourceTracker tracker = (ActiveResourceTracker) target;

            // Drains the reference queue until the thread is interrupted; the interruption is
            // recorded again and the thread ends.
            while(true) {
               try {
                  // remove() blocks until a reference is enqueued, which is why only interruption
                  // ends the loop.
                  target = ((ReferenceQueue) tracker.referenceQueue).remove();
                  tracker.cleanupReference((ResourceReference) target);
               } catch (InterruptedException e) {
                  Thread.currentThread().interrupt();
                  return;
               }
            }
         case 5:
            PendingAction action = ((ActionHolder) target).action;
            // Without a pending action the run does nothing.
            if (action != null) {
               action.perform();
            }

            return;
         case 6:
            ((ApiConnection) target).process();
            return;
         case 7:
            Api.Client client = ((ApiConnection) ((TaskWrapper) target).target).client;
            String clientName = client.getClass().getName();
            // The disconnect reason names the client's class.
            client.disconnect(clientName.concat(" disconnecting because it was signed out."));
            return;
         case 8:
            SignInHandler signInHandler = (SignInHandler) target;
            signInHandler.callback.onSignInFailed(new ConnectionResult(4));
            return;
         case 9:
            throw null;
         case 10:
            CancelListenerEntry entry = (CancelListenerEntry) target;
            Object entryLock = entry.lock;
            // The listener is read under the entry's lock; a null listener means there is nothing
            // to cancel.
            synchronized (entryLock) {
               CancelForwarder forwarder = entry.listener;
               if (forwarder != null) {
                  ((CancellationTokenSource) forwarder.target).cancel();
               }

               return;
            }
         case 11:
            CallSpec settle = (CallSpec) target;
            // Clears active, then dispatches again with code while the drag helper is still
            // settling. Once settling ends and the sheet is still in state 2 (STATE_SETTLING), the
            // state stored in code is applied through setStateInternal.
            settle.active = false;
            ViewDragHelper helper = (ViewDragHelper) AppHelper.hidden(BottomSheetBehavior.class, settle.payload, "viewDragHelper");
            if (helper != null && helper.continueSettling(true)) {
               settle.dispatch(settle.code);
               return;
            }

            BottomSheetBehavior behavior = (BottomSheetBehavior) settle.payload;
            if ((int) AppHelper.hidden(BottomSheetBehavior.class, behavior, "state") == 2) {
               AppHelper.callHidden(BottomSheetBehavior.class, behavior, "setStateInternal", settle.code);
            }

            return;
         case 12:
            // Kinds 12 to 15 notify a listener only if one is present. A RemoteException is logged
            // and not rethrown.
            AdLoadListener loaderListener = ((AdLoaderTask) target).adLoader.listener;
            if (loaderListener != null) {
               try {
                  if (false) {
                     throw (RemoteException) null;
                  }
                  loaderListener.onAdFailedToLoad(1);
               } catch (RemoteException e) {
                  AdLog.warn("Could not notify onAdFailedToLoad event.", e);
               }
            }

            return;
         case 13:
            // Same as kind 12, but for the request task's own listener.
            AdLoadListener requestListener = ((AdRequestTask) target).listener;
            if (requestListener != null) {
               try {
                  if (false) {
                     throw (RemoteException) null;
                  }
                  requestListener.onAdFailedToLoad(1);
               } catch (RemoteException e) {
                  AdLog.warn("Could not notify onAdFailedToLoad event.", e);
               }
            }

            return;
         case 14:
            sk completionListener = ((InitializationTask) target).completionListener;
            if (completionListener != null) {
               try {
                  if (false) {
                     throw (RemoteException) null;
                  }
                  // Completion is reported with an empty list.
                  completionListener.C2(Collections.EMPTY_LIST);
               } catch (RemoteException e) {
                  AdLog.warn("Could not notify onComplete event.", e);
               }
            }

            return;
         case 15:
            iq remoteListener = (iq) target;
            // The null check is needed because here the target itself is the listener.
            if (remoteListener != null) {
               try {
                  if (false) {
                     throw (RemoteException) null;
                  }
                  remoteListener.w(1);
               } catch (RemoteException e) {
                  AdLog.error("#007 Could not call remote method.", e);
               }
            }
            return;
         case 16:
            ((PendingUpdate) target).apply();
            return;
         case 17:
            Thread.currentThread();
            PoolTask poolTask = (PoolTask) target;
            poolTask.execute();
            return;
         case 18:
            this.startFetchingContent();
            return;
         default:
            // Any kind not handled above re-sets the text view's current text.
            InertiaScrollTextView textView = (InertiaScrollTextView) target;
            textView.setText(textView.getText());
      }

   }

   public TaskRunner(ApiCallback callback, com.google.android.flexbox.c_2 target) {
      this.kind = 9;
      this.target = target;
   }
}
