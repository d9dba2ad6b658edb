/*
 * Keeps one AdManager for the process, reached through Companion.getInstance(). It stores the
 * AdConfig passed to init so loaders can read it via getConfig, which returns null until init has
 * run.
 */
package ads;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import adconfig.AdConfig;

/** Starts the ad SDK once with the app's AdConfig and keeps that config for the loaders. */
public final class AdManager {
    public static final Companion Companion = new Companion();
    private static final AdManager instance = new AdManager();
    private AdConfig config;

    public void init(Application application, AdConfig config) {
        this.config = config;
        // The test device list is applied before initialize so it is already in place when the SDK
        // starts.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                .setTestDeviceIds(config.getTestDeviceIds()).build());
        MobileAds.initialize(application);
    }

    public AdConfig getConfig() {
        return config;
    }

    public static final class Companion {
        public AdManager getInstance() {
            return instance;
        }
    }
}
