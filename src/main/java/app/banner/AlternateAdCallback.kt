/*
 * Wraps another AdCallback and passes each event straight to it, first writing an error-level log
 * line under the helper's tag on load failure and load success.
 */
package app.banner

import android.util.Log
import callback.AdCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import model.AdData

/**
 * The helper is used only for its tag and is never told of any event.
 */
class AlternateAdCallback(private val helper: BannerAdHelper, private val callback: AdCallback) :
    AdCallback {
    override fun onAdClicked() {
        callback.onAdClicked()
    }

    override fun onAdFailedToShow(adError: AdError) {
        callback.onAdFailedToShow(adError)
    }


    override fun onAdImpression() {
        callback.onAdImpression()
    }


    /**
     * The log line is written before forwarding, so it appears even if the wrapped callback
     * throws.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.e(helper.tag(), " requestAdsAlternate onAdFailedToLoad: normal ")
        callback.onAdFailedToLoad(loadAdError)
    }

    override fun onAdLoaded(data: AdData) {
        Log.e(helper.tag(), " requestAdsAlternate onAdLoaded: normal ")
        callback.onAdLoaded(data)
    }

}
