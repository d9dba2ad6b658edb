/*
 * Defines the contract for loading and showing interstitial ads through an AdCallback; the nested
 * Factory, reachable as Companion, hands out a new InterstitialAdManagerImpl on each create call.
 */
package app.ads;

import android.content.Context;

import callback.AdCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public interface InterstitialAdManager {
    Factory Companion = Factory.INSTANCE;

    void loadAd(Context context, String adId, String adPlacement, AdCallback adCallback);

    void showAd(Context context, InterstitialAd ad, AdCallback adCallback);

    public static final class Factory {
        public static final Factory INSTANCE = new Factory();

        public final InterstitialAdManager create() {
            return new InterstitialAdManagerImpl();
        }
    }
}
