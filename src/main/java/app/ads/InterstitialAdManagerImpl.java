/*
 * Loads interstitial ads and shows them, reporting each outcome through the caller's AdCallback.
 * loadAd hands a loaded ad back wrapped as LoadedAd.Interstitial.Admob and attaches a paid-event
 * listener to it. showAd takes such an ad, forwards its full-screen events to the callback and
 * displays it. Each paid event runs trackPaidRevenue, which reports the value to Adjust, to
 * AdRevenueTracker and to AnalyticsClient.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;

import ads.core.AdEventTracker;
import ads.core.ExecutorProvider;
import analytics.AdRevenueTracker;
import analytics.AnalyticsClient;
import bundles.BundleFactory;
import callback.AdCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import models.LoadedAd;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdManagerImpl implements InterstitialAdManager {
    @Override
    public void loadAd(Context context, String adId, final String adPlacement, final AdCallback adCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(adPlacement, "adPlacement");
        Intrinsics.checkNotNullParameter(adCallback, "adCallback");
        InterstitialAd.load(context, adId, ExecutorProvider.get(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                // Load failures go straight to the caller, and no retry is made here.
                adCallback.onAdFailedToLoad(adError);
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                adCallback.onAdLoaded(new LoadedAd.Interstitial.Admob(ad));
                // The listener is attached after the caller has been told of the load. It captures
                // adPlacement and adId, so each later paid event is tagged with them. An exception
                // while attaching it is dropped, so the load still counts as a success.
                try {
                    ad.setOnPaidEventListener(adValue -> trackPaidRevenue(ad, adPlacement, adId, adValue));
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void showAd(Context context, InterstitialAd ad, final AdCallback adCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adCallback, "adCallback");
        // A null ad, such as when nothing was loaded, is reported as not available, and nothing is
        // registered or shown.
        if (ad == null) {
            adCallback.onAdNotAvailable();
            return;
        }
        // The content callback is set before show, so every event from the display reaches
        // adCallback.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // Clicks are counted in AdEventTracker first and then forwarded.
                AdEventTracker.INSTANCE.onAdClicked();
                adCallback.onAdClicked();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                adCallback.onAdDismissed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                adCallback.onAdFailedToShow(adError);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                adCallback.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                adCallback.onAdShowed();
            }
        });
        // The context must be an Activity, because it is cast here to show the ad full screen.
        ad.show((Activity) context);
    }

    /**
     * Runs on every paid event of a loaded ad and sends the same micro-unit value to three sinks.
     * The Adjust record uses the fixed placement "Interstitial", while the analytics event carries
     * the caller's adPlacement and adId.
     */
    public static final void trackPaidRevenue(InterstitialAd ad, String adPlacement, String adId, AdValue adValue) {
        Intrinsics.checkNotNullParameter(adValue, "adValue");
        Log.e("FacebookTrackingManager", "onAdLoaded: " + adValue.getValueMicros());
        // The loaded adapter info may be null. In that case the Adjust record gets no network, and
        // ad_source is put as null.
        AdapterResponseInfo responseAdapter = ad.getResponseInfo().getLoadedAdapterResponseInfo();
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        // The paid value arrives in micro units: 25000 becomes 0.025, in the currency code from
        // adValue.getCurrencyCode().
        adjustAdRevenue.setRevenue(adValue.getValueMicros() / 1000000.0d, adValue.getCurrencyCode());
        adjustAdRevenue.setAdRevenuePlacement("Interstitial");
        if (responseAdapter != null) {
            adjustAdRevenue.setAdRevenueNetwork(responseAdapter.getAdSourceName());
        }
        Adjust.trackAdRevenue(adjustAdRevenue);
        // The converted amount and currency go to the app's own revenue tracker as well as to
        // Adjust.
        AdRevenueTracker.Companion.getInstance().trackRevenue(adValue.getValueMicros() / 1000000.0d, adValue.getCurrencyCode());
        AnalyticsClient analyticsClient = AnalyticsClient.Companion.getInstance();
        Bundle bundle = BundleFactory.create();
        bundle.putString("ad_platform", "ADMOB");
        bundle.putString("ad_placement", adPlacement);
        bundle.putString("ad_source", responseAdapter != null ? responseAdapter.getAdSourceId() : null);
        bundle.putString("ad_unit_name", adId);
        analyticsClient.logEvent("ad_inter_paid", bundle);
    }

}
