/*
 * Keeps at most one loaded app-open ad and hands it out once. loadAd starts a load through the
 * Mobile Ads SDK, keeps the result in appOpenAd and reports it to the listener. showAd takes the
 * ad and empties the slot, so the ad is never shown twice. It forwards the full-screen events to a
 * per-call callback and sets AdEventTracker's showing flag around them. A new load can only start
 * after showAd has emptied the slot.
 */
package appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.core.AdEventTracker;
import ads.core.ExecutorProvider;
import callback.AdCallback;
import model.AdData;

/** Loads one app-open ad at a time and shows it, reporting to the listener and the show callback. */
public final class AppOpenManager {
    private String adUnitId;
    private AppResumeConfig config;
    private AdCallback listener;
    private AppOpenAd appOpenAd;
    /**
     * Set before a load starts and cleared in both load callbacks, so calling loadAd during a load
     * does nothing.
     */
    private boolean loading;

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setConfig(AppResumeConfig config) {
        this.config = config;
    }

    public void setListener(AdCallback listener) {
        this.listener = listener;
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /** Loads unless an ad is loaded or loading, or the config turns the resume ad off. */
    public void loadAd(Context context) {
        // A null config counts as enabled; only a config whose getEnabled is false stops the load.
        if (loading || isAdAvailable() || (config != null && !config.getEnabled())) return;
        loading = true;
        AppOpenAd.load(context, adUnitId, ExecutorProvider.get(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                loading = false;
                appOpenAd = ad;
                // The listener gets an empty AdData; the ad itself stays here for showAd.
                if (listener != null) listener.onAdLoaded(new AdData() {});
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loading = false;
                if (listener != null) listener.onAdFailedToLoad(loadAdError);
            }
        });
    }

    /** Shows the loaded ad once; with none, the callback hears onAdNotAvailable. */
    public void showAd(Activity activity, AdCallback callback) {
        AppOpenAd ad = appOpenAd;
        if (ad == null) {
            callback.onAdNotAvailable();
            return;
        }
        // Cleared before show, so a second showAd call, even one made before this ad's events
        // arrive, reports onAdNotAvailable instead of reusing the ad.
        appOpenAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                AdEventTracker.INSTANCE.setAdShowing(true);
                callback.onAdShowed();
            }

            @Override
            public void onAdImpression() {
                callback.onAdImpression();
            }

            @Override
            public void onAdClicked() {
                callback.onAdClicked();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                AdEventTracker.INSTANCE.setAdShowing(false);
                callback.onAdDismissed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                AdEventTracker.INSTANCE.setAdShowing(false);
                callback.onAdFailedToShow(adError);
            }
        });
        ad.show(activity);
    }
}
