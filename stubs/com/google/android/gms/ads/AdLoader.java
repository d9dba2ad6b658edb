/* Stand-in for the AdMob SDK (no ad server exists here): see StandIn. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * Answers through StandIn instead of the network; a fill gives an empty NativeAd.
     */
    public void loadAd(AdRequest request) {
        StandIn.answer(() -> {
            if (builder.listener != null) builder.listener.onNativeAdLoaded(new NativeAd());
            if (builder.adListener != null) builder.adListener.onAdLoaded();
        }, error -> {
            if (builder.adListener != null) builder.adListener.onAdFailedToLoad(error);
        });
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener listener;
        private AdListener adListener;

        /**
         * Context and ad unit are ignored.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        /**
         * Options are ignored.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
