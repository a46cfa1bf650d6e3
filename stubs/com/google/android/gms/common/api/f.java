// Stand-in for Google Play services' API plumbing (the Play services app is not on this machine): a plain holder with the members the code names.
package com.google.android.gms.common.api;

import android.content.Context;

import app.api.ApiHandle;
import app.apimanager.CallSpec;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** A client of one Play services API. With no Play services here, every call fails as unavailable (status 17). */
public class f {
    public final Context context;
    public final ApiHandle api;

    public f(Context context, ApiHandle api, b options, e settings) {
        this.context = context;
        this.api = api;
    }

    public final <T> Task<T> c(int method, CallSpec call) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }
}
