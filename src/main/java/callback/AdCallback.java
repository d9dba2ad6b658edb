/*
 * Every method has an empty default, so an implementation overrides just the events it handles;
 * onAdFailed is the only one that forwards. The two onAdLoaded overloads are separate, so
 * overriding one does not receive calls made to the other.
 */
package callback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

import adresult.AdResult;
import model.AdData;

/**
 * The one callback of every ad loader and helper; each caller overrides the events it needs.
 */
public interface AdCallback {
    default void onAdClicked() {}

    default void onAdImpression() {}

    default void onAdLoaded() {}

    default void onAdLoaded(AdData data) {}

    default void onAdResult(AdResult result) {}

    default void onAdFailedToLoad(LoadAdError loadAdError) {}

    /** The banner loader's name for a failed load. */
    default void onAdFailed(LoadAdError loadAdError) {
        // An implementation that overrides only onAdFailedToLoad therefore also hears banner
        // failures.
        onAdFailedToLoad(loadAdError);
    }

    default void onAdFailedToShow(AdError adError) {}

    default void onAdRenderFailed(AdError adError) {}

    default void onAdNotAvailable() {}

    default void onAdShowed() {}

    default void onAdDismissed() {}

    default void onAdOpened() {}

    default void onAdClosed() {}
}
