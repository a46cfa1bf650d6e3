/*
 * Runnable that initializes an AdManager for an App while holding the manager's lock. Every action
 * value ends in the same locked initialize call, so the action only selects which code path runs.
 */
package app.ads;

import com.teltavik.read.App;

public final class AdTask implements Runnable {
    public final int action;
    public final AdManager owner;
    public final App app;

    public AdTask(AdManager owner, App app, int action) {
        this.action = action;
        this.owner = owner;
        this.app = app;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                runSynchronized();
                return;
            default:
                AdManager manager = owner;
                App application = app;
                // Holding manager.lock keeps concurrent tasks from initializing the same manager
                // at once.
                synchronized (manager.lock) {
                    manager.initialize(application);
                }
                return;
        }
    }

    private final void runSynchronized() {
        AdManager manager = owner;
        App application = app;
        synchronized (manager.lock) {
            manager.initialize(application);
        }
    }
}
