/*
 * Gets the app set ID through Google Play services. getAppSetIdInfo first checks that Play
 * services is present at the required version, and if not returns a task that has already failed
 * with an ApiException. Otherwise it builds a call spec carrying the app set ID feature and a
 * dispatcher bound to this client, and submits it through the inherited call machinery. The static
 * API handle is built once at class load and passed to the superclass by every instance.
 */
package app.appset;

import android.content.Context;

import app.api.ApiHandle;
import app.apimanager.CallSpec;
import app.appsetapi.AppSetFeatures;
import app.dispatch.Dispatcher;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppSetApiClient extends com.google.android.gms.common.api.f implements AppSetIdClient {

    public static final ApiHandle API;
    public final Context context;
    public final GoogleApiAvailabilityLight availability;

    public AppSetApiClient(Context context, GoogleApiAvailabilityLight availability) {

        // API is assigned in the static initializer, which runs before any constructor, so it is
        // never null here.
        super(context, API, com.google.android.gms.common.api.b.a, com.google.android.gms.common.api.e.b);

        this.context = context;
        this.availability = availability;
    }

    @Override
    public Task getAppSetIdInfo() {
        // The version argument equals AppSetClient's minimum APK version. Any result other than 0
        // (success) means no remote call is made.
        int availabilityChecked = this.availability.isGooglePlayServicesAvailable(this.context, 212800000);
        if (availabilityChecked != 0) {
            // The failure is not thrown here; callers see it only when they observe the returned
            // task.
            Status status = new Status(17);
            TaskCompletionSource task = new TaskCompletionSource();
            task.setException(new ApiException(status));
            return task.getTask();
        } else {
            // This first spec is filled in field by field, and the spec actually submitted is a
            // second CallSpec constructed from those fields.
            CallSpec spec = new CallSpec();
            spec.payload = new Feature[]{AppSetFeatures.appSetIdFeature};
            spec.action = new Dispatcher(this);
            spec.active = false;
            spec.code = 27601;
            return this.c(0, new CallSpec(spec, (Feature[]) spec.payload, spec.active, spec.code));
        }
    }

    static {
        Dispatcher dispatcher = new Dispatcher(6);

        ApiKey key = new ApiKey(0);
        API = new ApiHandle("AppSet.API", key, dispatcher);
    }
}
