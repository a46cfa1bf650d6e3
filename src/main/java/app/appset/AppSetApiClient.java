package app.appset;

import android.content.Context;

import app.api.ApiHandle;
import app.apimanager.CallSpec;
import app.appsetapi.AppSetFeatures;
import app.appsetapi.AppSetIdProvider;
import app.availability.PlayServicesChecker;
import app.dispatch.Dispatcher;
import app.tasks.TaskResult;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

/**
 * Public entry for App Set IDs via Play services; fails fast when the service is unavailable.
 */
public final class AppSetApiClient extends com.google.android.gms.common.api.f implements AppSetIdProvider {

    public static final ApiHandle API;
    public final Context context;
    public final PlayServicesChecker availability;

    public AppSetApiClient(Context context, PlayServicesChecker availability) {

        super(context, API, com.google.android.gms.common.api.b.a, com.google.android.gms.common.api.e.b);

        this.context = context;
        this.availability = availability;
    }

    @Override
    public TaskResult getAppSetIdInfo() {
        // Requires Play services at least 212800000, the same minimum as the service client.
        int availabilityChecked = this.availability.checkAvailability(this.context, 212800000);
        if (availabilityChecked != 0) {
            // Status 17 is the API-unavailable code, returned without any remote call.
            Status status = new Status(17, null, null, null);
            TaskResult task = new TaskResult();
            task.setException(new com.google.android.gms.common.api.d(status));
            return task;
        } else {
            CallSpec spec = new CallSpec();
            spec.payload = new Feature[]{AppSetFeatures.appSetIdFeature};
            spec.action = new Dispatcher(this);
            spec.active = false;
            // 27601 identifies this method call for the call dispatcher.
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
