/* Stand-in for the AdMob SDK (no ad server exists here): see StandIn. */
package com.google.android.gms.ads;

import android.app.Activity;

/** What the stand-in's full-screen and native ads share: response info and paid events. */
public abstract class StandInAd {
    private final ResponseInfo responseInfo = StandIn.responseInfo();
    private OnPaidEventListener onPaidEventListener;
    private FullScreenContentCallback fullScreenContentCallback;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /** A test's call: the ad earns valueMicros in the currency. */
    public void pay(long valueMicros, String currencyCode) {
        if (onPaidEventListener != null) {
            onPaidEventListener.onPaidEvent(new AdValue(currencyCode, valueMicros));
        }
    }

    /** Shown full screen: the user sees it and closes it at once. */
    public void show(Activity activity) {
        // With no callback set this returns at once, and nothing is shown.
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback == null) return;
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        callback.onAdDismissedFullScreenContent();
    }
}
