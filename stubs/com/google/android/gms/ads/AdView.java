/* Stand-in for the AdMob SDK (no ad server exists here): see StandIn. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * The size is ignored.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /**
     * Answers through StandIn instead of requesting an ad, and records this view as
     * StandIn.loadingBanner.
     */
    public void loadAd(AdRequest request) {
        StandIn.loadingBanner = this;
        StandIn.answer(() -> {
            responseInfo = StandIn.responseInfo();
            if (adListener != null) adListener.onAdLoaded();
        }, error -> {
            if (adListener != null) adListener.onAdFailedToLoad(error);
        });
    }

    /** A test's call: the banner earns valueMicros in the currency. */
    public void pay(long valueMicros, String currencyCode) {
        if (onPaidEventListener != null) {
            onPaidEventListener.onPaidEvent(new AdValue(currencyCode, valueMicros));
        }
    }
}
