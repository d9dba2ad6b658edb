/*
 * Loads AdMob native ads and shows them in an inflated NativeAdView. loadAd builds an AdLoader
 * whose native-ad handler passes each ad to deliverNativeAd, which hands it to the caller's
 * AdCallback and attaches a paid-event listener that later reports revenue to Adjust,
 * AdRevenueTracker and the analytics client. The caller then passes the ad to renderNativeAd,
 * which fills the asset views, swaps the result into a placeholder and hides the shimmer loading
 * layout.
 */
package ads.nativead

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import callback.AdCallback
import adresult.AdResult
import ads.core.AdEventTracker
import ads.core.ExecutorProvider
import ads.core.NativeAdViewIds
import analytics.AdRevenueTracker
import analytics.AnalyticsClient
import bundles.BundleFactory


class NativeAdBinder :  NativeAdProvider {
    /**
     * Requests a native ad for adId. Results come back only through adCallback: onAdLoaded from
     * the native-ad handler, and onAdFailedToLoad, onAdClicked and onAdImpression from the
     * listener. adPlacement is used only in the revenue event.
     */
    override fun loadAd(
        applicationContext: Context,
        adId: String,
        adPlacement: String,
        adCallback: AdCallback,
    ) {
        val admobNativeInternal = AdLoader.Builder(
            applicationContext,
            adId,
        )
        // Video in the ad starts muted; these options are applied to the loader that is built just
        // before the request starts.
        val videoOptions =
            VideoOptions.Builder().setStartMuted(true).build()
        val nativeAdOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        admobNativeInternal.withNativeAdOptions(nativeAdOptions)

        val nativeAdLoader: AdLoader.Builder = AdLoader.Builder(
            applicationContext,
            adId
        )
        // Each loaded ad goes to deliverNativeAd, which notifies the caller and sets up revenue
        // reporting for that ad.
        nativeAdLoader.forNativeAd { nativeAd: NativeAd ->
            deliverNativeAd(
                adCallback, adPlacement, adId,
                nativeAd
            )
        }
        val nativeAdLoader1 = nativeAdLoader.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                adCallback.onAdFailedToLoad(loadAdError)
            }

            override fun onAdClicked() {
                super.onAdClicked()
                adCallback.onAdClicked()
            }

            // AdEventTracker records the impression before the caller hears of it.
            override fun onAdImpression() {
                super.onAdImpression()
                AdEventTracker.track()
                adCallback.onAdImpression()
            }
        })
        nativeAdLoader1.withNativeAdOptions(nativeAdOptions)
        val adLoader = nativeAdLoader1.build()
        // Starts the request with the object from ExecutorProvider.get(); this method returns
        // nothing.
        adLoader.loadAd(ExecutorProvider.get())
    }


    /**
     * Binds an already loaded nativeAd into a fresh view from layoutId and shows it in
     * adPlaceHolder. It must run on the UI thread, since it creates and attaches views.
     */
    override fun renderNativeAd(
        activity: Context,
        nativeAd: NativeAd,
        layoutId: Int,
        adPlaceHolder: FrameLayout,
        layout: ShimmerFrameLayout?,
        adCallback: AdCallback,
    ) {
        // The layout's root must be a NativeAdView. Otherwise the cast throws here, outside the
        // try below, so adCallback.onAdRenderFailed is not called.
        var adView = LayoutInflater.from(activity).inflate(layoutId,null) as NativeAdView
        // Asset views are looked up by the ids in NativeAdViewIds. An id missing from the layout
        // gives null, which is why every asset except the headline is null-checked below.
        adView.mediaView = adView.findViewById(NativeAdViewIds.media)
        adView.headlineView = adView.findViewById(NativeAdViewIds.headline)
        adView.bodyView = adView.findViewById(NativeAdViewIds.body)
        adView.callToActionView = adView.findViewById(NativeAdViewIds.callToAction)
        adView.iconView = adView.findViewById(NativeAdViewIds.icon)
        adView.priceView = adView.findViewById(NativeAdViewIds.price)
        adView.starRatingView = adView.findViewById(NativeAdViewIds.starRating)
        adView.advertiserView = adView.findViewById(NativeAdViewIds.advertiser)


        (adView.headlineView as TextView).text = nativeAd.headline

        val mediaContent: MediaContent? = nativeAd.mediaContent
        if (mediaContent != null) {
            adView.mediaView?.setMediaContent(mediaContent)
        }
        // Each optional asset follows one rule: if both the ad's value and its view exist, show
        // and fill the view; otherwise hide the view if it exists. INVISIBLE keeps the view's
        // space in the layout.
        val body: String? = nativeAd.body
        if (body != null && adView.bodyView != null) {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = body
        } else {
            if (adView.bodyView != null) adView.bodyView!!.visibility = View.INVISIBLE
        }
        val callToAction: String? = nativeAd.callToAction
        if (callToAction != null && adView.callToActionView != null) {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as TextView).text = callToAction
        } else {
            if (adView.callToActionView != null) adView.callToActionView!!.visibility =
                View.INVISIBLE
        }

        // Unlike the text assets, a missing icon uses GONE, so the space it takes up collapses.
        val icon: NativeAd.Image? = nativeAd.icon
        if (icon != null && adView.iconView != null) {
            adView.iconView!!.visibility = View.VISIBLE
            (adView.iconView as ImageView).setImageDrawable(icon.drawable)
        } else {
            if (adView.iconView != null) adView.iconView!!.visibility = View.GONE
        }
        val price: String? = nativeAd.price
        if (price != null && adView.priceView != null) {
            adView.priceView!!.visibility = View.VISIBLE
            (adView.priceView as TextView).text = price
        } else {
            if (adView.priceView != null) adView.priceView!!.visibility = View.INVISIBLE
        }

        // RatingBar takes a Float, so a rating of 4.5 becomes 4.5f.
        val starRating: Double? = nativeAd.starRating
        if (starRating != null && adView.starRatingView != null) {
            adView.starRatingView!!.visibility = View.VISIBLE
            (adView.starRatingView as RatingBar).rating =
                starRating.toFloat()
        } else {
            if (adView.starRatingView != null) adView.starRatingView!!.visibility = View.INVISIBLE
        }

        val store: String? = nativeAd.advertiser
        if (store != null && adView.advertiserView != null) {
            adView.advertiserView!!.visibility = View.VISIBLE
            (adView.advertiserView as TextView).text = store
        } else {
            if (adView.advertiserView != null) adView.advertiserView!!.visibility = View.INVISIBLE
        }
        // Registers the ad with the view after every asset view has been assigned and filled.
        adView.setNativeAd(nativeAd)
        val videoContent = nativeAd.mediaContent
        val vc = videoContent?.videoController
        if (vc != null && videoContent?.hasVideoContent() == true) {
            vc.videoLifecycleCallbacks = object :
                VideoController.VideoLifecycleCallbacks() {
                override fun onVideoEnd() {
                    super.onVideoEnd()
                }
            }
        }
        // Clearing the placeholder first leaves at most one ad view in it. The shimmer is hidden
        // only after the new view is added. Any exception here is reported as an AdError with code
        // 99, the exception's message (the text "null" when it has none) and an empty domain.
        try {
            adPlaceHolder.visibility = View.VISIBLE
            adPlaceHolder.removeAllViews()

            adPlaceHolder.addView(adView)
            layout?.visibility = View.GONE

        } catch (e: Exception) {
            adCallback.onAdRenderFailed(
                AdError(
                    99,
                    e.message.toString(),
                    ""
                )
            )
        }
    }

    companion object {

        /**
         * The caller gets the ad before the paid listener is attached. Paid events arrive later,
         * and each one calls reportAdRevenue with this ad's placement and unit id.
         */
        private fun deliverNativeAd(
            adCallback: AdCallback,
            adPlacement: String?,
            adId: String?,
            nativeAd: NativeAd
        ) {
            adCallback.onAdLoaded(
                AdResult.Loaded.NativeAdResult(
                nativeAd
            )
            )
            nativeAd.setOnPaidEventListener { adValue: AdValue ->
                reportAdRevenue(
                    nativeAd,
                    adPlacement,
                    adId, adValue
                )
            }

        }

        /**
         * Sends one paid event to three sinks: Adjust, AdRevenueTracker and the analytics event
         * ad_native_paid. adapterResponseInfo is null when there is no response info or loaded
         * adapter; then no network is set for Adjust and ad_source is null.
         */
        private fun reportAdRevenue(
            nativeAd: NativeAd,
            adPlacement: String?,
            adId: String?,
            adValue: AdValue
        ) {
            val responseInfo = nativeAd.responseInfo
            val adapterResponseInfo = responseInfo?.loadedAdapterResponseInfo
            val adjRevenue = AdjustAdRevenue("admob_sdk")
            // Revenue arrives in micros, so 1,500,000 micros becomes 1.5 in the ad's currencyCode.
            adjRevenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
            // The Adjust placement is always the fixed text Native. The caller's adPlacement goes
            // only to the analytics event.
            adjRevenue.setAdRevenuePlacement("Native")
            if (adapterResponseInfo != null) {
                adjRevenue.setAdRevenueNetwork(adapterResponseInfo.adSourceName)
            }
            Adjust.trackAdRevenue(adjRevenue)
            AdRevenueTracker.instance.trackRevenue(
                adValue.valueMicros / 1000000.0,
                adValue.currencyCode
            )
            val params = BundleFactory.create()
            params.putString("ad_platform", "ADMOB")
            params.putString("ad_placement", adPlacement)
            params.putString("ad_source", adapterResponseInfo?.adSourceId)
            params.putString("ad_unit_name", adId)
            AnalyticsClient.get().logEvent("ad_native_paid", params)
        }
    }
}
