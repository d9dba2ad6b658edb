/*
 * Loads one banner at a time for a screen, with loadAd guarded by the loading flag. Its callback
 * clears loading and requesting, then runs the loaded or failed step in the lifecycle scope, and
 * requestAds runs its step there too. storeAd and currentAd hold the last AdData for other steps
 * to read.
 */
package app.banner

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads.banner.BannerAdLoader
import callback.AdCallback
import com.ads.admob.helper.AdsHelper
import com.google.android.gms.ads.LoadAdError
import config.AdsConfig
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import model.AdData
import x3.AdRequest
import x3.BannerEvent
import java.util.concurrent.atomic.AtomicBoolean

/** Loads banners for one screen and reports each step on [eventFlow]. */
class BannerAdHelper(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val config: AdsConfig,
) : AdsHelper<AdsConfig, AdRequest>(activity, lifecycleOwner, config) {
    val requesting = AtomicBoolean(false)
    /**
     * extraBufferCapacity 16 lets up to 16 events wait for slow collectors, so tryEmit can succeed
     * without suspending.
     */
    private val events = MutableSharedFlow<BannerEvent>(extraBufferCapacity = 16)
    @Volatile
    private var ad: AdData? = null

    fun tag(): String = "BannerAdHelper"

    fun eventFlow() = events

    fun storeAd(data: AdData) {
        ad = data
    }

    fun currentAd() = ad

    fun canRequest() = isEnabled() && canShowAds() && !isLoading

    fun adTimeout() = config.timeoutMillis

    fun requestAds(request: AdRequest) {
        lifecycleOwner.lifecycleScope.launch { RequestAdsCoroutine(request, this@BannerAdHelper)() }
    }

    fun loadAd() {
        // A second call while a load is in flight returns at once.
        if (!loading.compareAndSet(false, true)) return
        val callback = object : AdCallback {
            override fun onAdLoaded(data: AdData) = finish { LoadedCoroutine(this@BannerAdHelper, data)() }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) = finish { FailedLoadCoroutine(this@BannerAdHelper)() }
        }
        BannerAdLoader.Companion.create().loadBanner(
            activity, config.adId, config.placement, null, 0, true, AlternateAdCallback(this, callback)
        )
    }

    private fun finish(step: suspend () -> Unit) {
        // Flags are cleared before the step is launched, so the step itself may start a new load.
        loading.set(false)
        requesting.set(false)
        lifecycleOwner.lifecycleScope.launch { step() }
    }
}
