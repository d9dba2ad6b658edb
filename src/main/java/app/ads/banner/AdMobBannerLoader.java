/*
 * Builds and loads an AdMob banner for a caller-supplied ad unit, reporting its lifecycle to an
 * AdCallback and each paid impression to revenue and analytics trackers. loadBanner creates and
 * configures the AdView and attaches a BannerAdListener that forwards load, failure, open and
 * close events. It then registers a paid-event handler, picks a request parsed from the
 * collapsible string or a default one, and starts the load. Any exception during setup becomes an
 * onAdFailed call instead of propagating. trackPaidEvent is shared by loadBanner and the listener,
 * and sends each paid value to Adjust, AdRevenueTracker and an ad_banner_paid analytics event.
 */
package app.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

import callback.AdCallback;

import adresult.AdResult;

import ads.core.AdEventTracker;
import ads.core.ExecutorProvider;

import analytics.AdRevenueTracker;
import analytics.AnalyticsClient;

import bundles.BundleFactory;

import kotlin.jvm.internal.Reflection;

/**
 * {@link BannerAdLoader} implementation backed by AdMob banners.
 */
public final class AdMobBannerLoader implements BannerAdLoader {
    /**
     * Holds the simple name of the BannerAdLoader interface, not of this class, resolved through
     * Kotlin reflection.
     */
    public final String TAG = Reflection.getOrCreateKotlinClass(BannerAdLoader.class).getSimpleName();

    @Override
    public void loadBanner(Context context,
                           String adId,
                           String adPlacement,
                           String collapsible,
                           int minWidth,
                           boolean loadOnStart,
                           AdCallback adCallback) {
        // Every setup step below runs inside this try, so an exception from any of them reaches
        // the caller as onAdFailed rather than escaping loadBanner.
        try {
            AdView adView = new AdView(context);
            adView.setAdUnitId(adId);
            // The cast requires an Activity context; any other Context throws ClassCastException,
            // which the outer catch reports as a failed load.
            adView.setAdSize(ExecutorProvider.adSize((Activity) context, loadOnStart, minWidth));
            adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // The listener keeps the callback, view, placement and unit id so it can forward later
            // lifecycle events and register the paid handler again.
            adView.setAdListener(new BannerAdListener(adCallback, adView, adPlacement, adId));
            // BannerAdListener.onAdLoaded() sets the same full report again.
            adView.setOnPaidEventListener(adValue -> trackPaidEvent(adView, adPlacement, adId, adValue));
            AdRequest adRequest = null;
            // A null or unparsable collapsible position falls back to the default request, so a bad
            // string never stops the load.
            if (collapsible != null) {
                try {
                    adRequest = ExecutorProvider.parseAdRequest(collapsible);
                } catch (Exception exception) {
                    adRequest = ExecutorProvider.defaultAdRequest();
                }
            } else {
                adRequest = ExecutorProvider.defaultAdRequest();
            }
            // The load is asynchronous; its outcome reaches the caller through BannerAdListener,
            // not through this method.
            adView.loadAd(adRequest);
        } catch (Exception exception) {
            // String.valueOf turns a null message into the text null; the domain is empty, and the
            // cause and response info are null.
            adCallback.onAdFailed(new LoadAdError(1991, String.valueOf(exception.getMessage()), "",null,null));
        }
    }

    /**
     * Forwards AdMob lifecycle events to the caller's AdCallback, records closes, and sets the
     * paid-event handler again after each load.
     */
    private static final class BannerAdListener extends AdListener {
        private final AdCallback adCallback;
        private final AdView adView;
        private final String adPlacement;
        private final String adId;

        public BannerAdListener(AdCallback adCallback, AdView adView, String adPlacement, String adId) {
            this.adCallback = adCallback;
            this.adView = adView;
            this.adPlacement = adPlacement;
            this.adId = adId;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            adCallback.onAdFailed(loadAdError);
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
            adCallback.onAdOpened();
        }

        @Override
        public void onAdLoaded() {
            // The caller gets the same AdView that was loaded, wrapped in a Loaded event, before
            // the paid handler is set again.
            adCallback.onAdLoaded(new AdResult.Event.Loaded(adView));
            try {
                // Paid events keep the full report: analytics, Adjust and AdRevenueTracker.
                adView.setOnPaidEventListener(value -> trackPaidEvent(adView, adPlacement, adId, value));
            } catch (Exception e) {
                // No need to log.
            }
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            // Recorded before the caller is told, so the close is counted even if the callback
            // throws.
            AdEventTracker.INSTANCE.trackClose();
            adCallback.onAdClosed();
        }
    }

    /**
     * Logs "ad_banner_paid" once and reports revenue to Adjust and AdRevenueTracker.
     */
    private static void trackPaidEvent(AdView adView, String placement, String adUnitId, AdValue adValue) {
        // Track ad revenue.
        AdapterResponseInfo adapterInfo = null;
        // Response info can be null; then the Adjust network stays unset and ad_source is logged
        // as null.
        ResponseInfo adResponseInfo = adView.getResponseInfo();
        if (adResponseInfo != null) {
            adapterInfo = adResponseInfo.getLoadedAdapterResponseInfo();
        }
        AdjustAdRevenue adjust = new AdjustAdRevenue("admob_sdk");
        // Values arrive in micros, so 1500 micros becomes 0.0015 in the given currency.
        adjust.setRevenue(adValue.getValueMicros() / 1000000.0, adValue.getCurrencyCode());
        // The Adjust placement is the fixed label Banner; the placement argument goes only to the
        // analytics bundle.
        adjust.setAdRevenuePlacement("Banner");
        if (adapterInfo != null) {
            adjust.setAdRevenueNetwork(adapterInfo.getAdSourceName());
        }
        Adjust.trackAdRevenue(adjust);
        AdRevenueTracker.Companion.getInstance().trackRevenue(adValue.getValueMicros() / 1000000.0, adValue.getCurrencyCode());
        // Track the paid event.
        AnalyticsClient revenueAnalyticsClient = AnalyticsClient.Companion.getInstance();
        Bundle revenueBundle = BundleFactory.create();
        revenueBundle.putString("ad_platform", "ADMOB");
        revenueBundle.putString("ad_placement", placement);
        // Analytics gets the source id, while Adjust above got the source name.
        revenueBundle.putString("ad_source", adapterInfo != null ? adapterInfo.getAdSourceId() : null);
        revenueBundle.putString("ad_unit_name", adUnitId);
        revenueAnalyticsClient.logEvent("ad_banner_paid", revenueBundle);
    }
}
