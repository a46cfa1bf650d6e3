// Stand-in for the Google Mobile Ads SDK (not served by any registry): initialisation completes, no ad is ever loaded.
// The listener the settings manager registers: marks initialisation done and tells the waiting listeners.
package com.google.android.gms.internal.ads;

import app.ads.AdManager;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public final class e80 {
    private final int kind;
    private final AdManager manager;

    public e80(int kind, AdManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    public void onInitialized() {
        List<OnInitializationCompleteListener> waiting;
        synchronized (manager.a) {
            manager.c = false;
            manager.d = true;
            waiting = new ArrayList<>(manager.b_2);
            manager.b_2.clear();
        }
        for (OnInitializationCompleteListener l : waiting) l.onInitializationComplete(manager.d());
    }
}
