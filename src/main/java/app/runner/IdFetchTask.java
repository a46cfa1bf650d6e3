package app.runner;

import android.content.Context;
import android.content.SharedPreferences;

import app.appset.AppSetException;
import app.appset.AppSetIdManager;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;

/**
 * Hands out the app set ID kept in the manager's store, making and storing a new one when there is
 * none, and marks it used now; the task fails when the store cannot be written.
 */
public final class IdFetchTask implements Runnable {

    public final AppSetIdManager manager;
    public final TaskCompletionSource source;
    /**
     * Passed unchanged into the AppSetIdInfo.
     */
    public final int scope;
    /** As the caller gives it; nothing reads it. */
    public final boolean flag;

    public IdFetchTask(AppSetIdManager manager, TaskCompletionSource source, int scope, boolean flag) {
        this.manager = manager;
        this.source = source;
        this.scope = scope;
        this.flag = flag;
    }

    @Override
    public void run() {
        // manager.source must be a Context, or this cast throws.
        Context context = (Context) manager.source;
        SharedPreferences prefs = AppSetIdManager.getPrefs(context);
        // null means no ID has been stored yet.
        String id = prefs.getString("app_set_id", null);
        try {
            if (id == null) {
                id = UUID.randomUUID().toString();
                // commit() writes synchronously and returns false on failure, which is how a
                // failed write reaches the task.
                if (!prefs.edit().putString("app_set_id", id).commit()) {
                    throw new AppSetException("Failed to store the app set ID.");
                }
            }
            // Runs for both a stored and a new ID, before the result is set.
            AppSetIdManager.storeLastUsedTime(context);
            source.setResult(new AppSetIdInfo(id, scope));
        } catch (AppSetException e) {
            source.setException(e);
        }
    }
}
