/*
 * Binder interface for ad settings: version lookup, volume and mute control, loading rewarded and
 * interstitial ads for an app id with a RemoteListener, readiness checks, listener registration,
 * user and placement identifiers, test mode, configuration, and lifecycle calls. Presumably
 * initialize precedes loads and stop ends activity, though the interface enforces no order.
 */
package app.ads;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzfv;
import com.google.android.gms.internal.ads.gm;
import com.google.android.gms.internal.ads.sk;

import java.util.List;

import app.remote.RemoteListener;

public interface AdSettings extends IInterface {
    String getVersion();

    void setCallback(SettingsCallback callback);

    void setVolume(float volume);

    float getVolume();

    void setMuted(boolean muted);

    void loadRewardedAd(String appId, RemoteListener listener);

    void loadInterstitial(String appId, RemoteListener listener);

    boolean isReady();

    void setRewardListener(sk listener);

    void setVideoListener(gm listener);

    void setUserId(String userId);

    List getAdUnits();

    void stop();

    void initialize();

    void setAdConfig(zzfv config);

    void setAppId(String appId);

    void setTestMode(boolean testMode);

    void setPlacement(String placement);
}
