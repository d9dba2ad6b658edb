package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;

import adutils.AdEventTracker;
import adutils.ExecutorProvider;
import ag.d0_2;
import analytics.AdRevenueTracker;
import analytics.AnalyticsClient;
import callbacks.AdCallback;
import d7.i_2;
import d7.k_2;
import d7.m_2;
import d7.n_2;
import models.LoadedAd;
import pg.s_2;
import q7.a_2;
import q7.b_2;
import r0.d_2;

public final class InterstitialAdManagerImpl implements InterstitialAdManager {
    @Override
    public void loadAd(Context context, String adId, final String adPlacement, final AdCallback adCallback) {
        s_2.f(context, "context");
        s_2.f(adId, "adId");
        s_2.f(adPlacement, "adPlacement");
        s_2.f(adCallback, "adCallback");
        a_2.c(context, adId, ExecutorProvider.get(), new b_2() {
            @Override
            public void a(n_2 adError) {
                s_2.f(adError, "adError");
                adCallback.onAdFailedToLoad(adError);
            }

            @Override
            public void b(a_2 ad) {
                s_2.f(ad, "ad");
                // The success callback fires before the paid listener is attached, so an exception
                // while attaching cannot undo the reported load.
                adCallback.onAdLoaded(new LoadedAd.Interstitial.Admob(ad));
                try {
                    ad.f(adValue -> trackPaidRevenue(ad, adPlacement, adId, adValue));
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void showAd(Context context, a_2 ad, final AdCallback adCallback) {
        s_2.f(context, "context");
        s_2.f(adCallback, "adCallback");
        // A null ad reports onAdNotAvailable and returns without showing anything.
        if (ad == null) {
            adCallback.onAdNotAvailable();
            return;
        }
        // Callbacks are registered before the show call below, so events raised while showing
        // reach adCallback.
        ad.d(new m_2() {
            @Override
            public void a() {
                super.a();
                AdEventTracker.INSTANCE.onAdClicked();
                adCallback.onAdClicked();
            }

            @Override
            public void b() {
                adCallback.onAdDismissed();
            }

            @Override
            public void c(d7.b_2 adError) {
                s_2.f(adError, "adError");
                adCallback.onAdFailedToShow(adError);
            }

            @Override
            public void d() {
                super.d();
                adCallback.onAdImpression();
            }

            @Override
            public void e() {
                adCallback.onAdShowed();
            }
        });
        // The context must be an Activity; any other Context throws ClassCastException here.
        ad.g((Activity) context);
    }

    public static final void trackPaidRevenue(a_2 ad, String adPlacement, String str, i_2 it) {
        s_2.f(it, "it");
        Log.e("FacebookTrackingManager", "onAdLoaded: " + it.b());
        k_2 responseAdapter = ad.b().a();
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        // The paid value arrives in micro units: 25000 becomes 0.025, in the currency code from
        // it.a().
        adjustAdRevenue.setRevenue(((double) it.b()) / 1000000.0d, it.a());
        // Adjust always gets the literal "Interstitial"; the caller's adPlacement only reaches the
        // analytics event.
        adjustAdRevenue.setAdRevenuePlacement("Interstitial");
        // Without a response adapter the network stays unset and ad_source below is null.
        if (responseAdapter != null) {
            adjustAdRevenue.setAdRevenueNetwork(responseAdapter.d());
        }
        Adjust.trackAdRevenue(adjustAdRevenue);
        // The same converted amount goes to the internal tracker, so both totals agree.
        AdRevenueTracker.Companion.getInstance().trackRevenue(((double) it.b()) / 1000000.0d, it.a());
        AnalyticsClient analyticsClient = AnalyticsClient.Companion.getInstance();
        Bundle bundle = d_2.a();
        bundle.putString("ad_platform", "ADMOB");
        bundle.putString("ad_placement", adPlacement);
        bundle.putString("ad_source", responseAdapter != null ? responseAdapter.e() : null);
        bundle.putString("ad_unit_name", str);
        d0_2 unit = d0_2.a;
        analyticsClient.logEvent("ad_inter_paid", bundle);
    }

}
