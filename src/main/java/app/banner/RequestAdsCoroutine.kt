/*
 * Acts on the request's kind: Immediate flags a request and loads, Timed loads only when allowed
 * and past its timeout, and Replace emits the given ad as loaded without loading.
 */
package app.banner

import x3.AdRequest
import x3.BannerEvent

class RequestAdsCoroutine(private val request: AdRequest, private val helper: BannerAdHelper) {
    suspend operator fun invoke() {
        when (request) {
            is AdRequest.Immediate -> {
                helper.requesting.compareAndSet(false, true)
                // Request is emitted only while the helper holds no ad, so a reload over an
                // existing ad skips it.
                if (helper.currentAd() == null){
                    helper.eventFlow().emit(BannerEvent.Request)
                }
                helper.loadAd()
            }
            is AdRequest.Timed -> {
                if (helper.canRequest().not()){
                    helper.log("requestAds Clickable")
                    return
                }
                // Reload only once the timeout has passed since the request time
                val time = helper.adTimeout()
                // For example, with a request time of 1000 and a timeout of 500, a load happens
                // only once the clock passes 1500, and at exactly 1500 nothing loads.
                if (request.time + time < System.currentTimeMillis()) {
                    helper.loadAd()
                }
            }
            is AdRequest.Replace -> {
                helper.requesting.compareAndSet(false, true)
                // Unlike LoadedCoroutine, this does not store the ad in the helper.
                helper.eventFlow().emit(BannerEvent.Loaded(request.ad))
            }
        }


    }
}
