/*
 * Loads Google Ad Manager native ads and later renders a loaded ad into a caller-supplied
 * placeholder. loadAd builds an AdLoader whose video starts muted. When an ad arrives,
 * onNativeAdLoaded passes it to the caller's AdCallback as a loaded result and attaches a
 * paid-event listener that logs an ad_impression analytics event. NativeAdListener forwards load
 * failures and clicks, and at impression it calls AdEventTracker.track and then
 * adCallback.onAdLoaded. renderNativeAd takes the loaded ad, inflates a layout, binds and fills
 * its asset views, registers the ad, then swaps the view into the placeholder and hides the
 * shimmer.
 */
package ads2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import ads.core.AdEventTracker
import ads.core.ExecutorProvider
import ads.core.NativeAdViewIds

import ads.nativead.NativeAdProvider
import bundles.BundleFactory
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions

import adresult.AdResult

import analytics.AnalyticsClient

class NativeAdHelper : NativeAdProvider {

    /**
     * Attached in renderNativeAd only when the ad has video content; on video end it only runs the
     * superclass behaviour.
     */
    class VideoCallback : VideoController.VideoLifecycleCallbacks() {
        override fun onVideoEnd() {
            super.onVideoEnd()
        }
    }

    class NativeAdListener(private val adCallback: callback.AdCallback) : AdListener() {

        override fun onAdFailedToLoad(error: LoadAdError) {
            adCallback.onAdFailedToLoad(error)
        }

        override fun onAdClicked() {
            super.onAdClicked()
            adCallback.onAdClicked()
        }

        /**
         * onAdLoaded is signalled here, when the impression is recorded, while the load itself
         * reaches the caller earlier through onAdResult in onNativeAdLoaded.
         */
        override fun onAdImpression() {
            super.onAdImpression()
            AdEventTracker.track()
            adCallback.onAdLoaded()
        }
    }

    /**
     * Builds one analytics bundle per paid event; ad_source is null when the ad has no response
     * info or no loaded adapter response.
     */
    private fun reportImpression(nativeAd: NativeAd, adUnitName: String, adValue: AdValue) {
        val responseInfo = nativeAd.responseInfo
        // Adapter response of the network that served the ad
        val loadedAdapterResponse = responseInfo?.loadedAdapterResponseInfo

        val analytics = AnalyticsClient.getInstance()
        val bundle = BundleFactory.create()
        bundle.putString("ad_platform", "google_ad_manager")
        bundle.putString("ad_unit_name", adUnitName)
        bundle.putString("ad_format", "nativeAd")
        bundle.putString("ad_source", loadedAdapterResponse?.adSourceName)
        // For example, 1_500_000 micros becomes 1.5 in the reported currency.
        bundle.putDouble("value", adValue.valueMicros / 1_000_000.0) // Micros to currency units
        bundle.putString("currency", adValue.currencyCode)
        analytics.logEvent("ad_impression", bundle)
    }

    private fun onNativeAdLoaded(
        adCallback: callback.AdCallback,
        adUnitName: String,
        nativeAd: NativeAd,
    ) {
        // The caller gets the ad before the paid-event listener is attached.
        adCallback.onAdResult(AdResult.Loaded.NativeAdResult(nativeAd))
        // Each paid event of the ad is reported as an impression
        nativeAd.setOnPaidEventListener { adValue ->
            reportImpression(nativeAd, adUnitName, adValue)
        }
    }


    override fun loadAd(
        context: Context,
        adId: String,
        adPlacement: String,
        adCallback: callback.AdCallback,
    ) {
        val videoOptions =
            VideoOptions.Builder().setStartMuted(true).build()
        val nativeAdOptions =
            NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        // adId serves both as the ad unit to load and as the ad_unit_name passed on to impression
        // reporting.
        val adLoader: AdLoader =
            AdLoader.Builder(context, adId).forNativeAd { nativeAd ->
                onNativeAdLoaded(adCallback, adId, nativeAd)
            }.withAdListener(NativeAdListener(adCallback)).withNativeAdOptions(nativeAdOptions)
                .build()
        adLoader.loadAd(ExecutorProvider.newRequest())
    }

    override fun renderNativeAd(
        activity: Context,
        nativeAd: NativeAd,
        layoutId: Int,
        adPlaceHolder: FrameLayout,
        layout: ShimmerFrameLayout?,
        adCallback: callback.AdCallback
    ) {
        val inflater = LayoutInflater.from(activity)
        // The layout's root must be a NativeAdView, or this cast throws before the guarded block
        // below. With a null parent, the view is inflated unattached.
        val adView = inflater.inflate(layoutId, null) as NativeAdView
        // Each findViewById yields null when the layout lacks that id, so the optional asset
        // blocks below use safe calls.
        adView.mediaView = adView.findViewById(NativeAdViewIds.media)
        adView.headlineView = adView.findViewById(NativeAdViewIds.headline)
        adView.bodyView = adView.findViewById(NativeAdViewIds.body)
        adView.callToActionView = adView.findViewById(NativeAdViewIds.callToAction)
        adView.iconView = adView.findViewById(NativeAdViewIds.icon)
        adView.priceView = adView.findViewById(NativeAdViewIds.price)
        adView.starRatingView = adView.findViewById(NativeAdViewIds.starRating)
        adView.advertiserView = adView.findViewById(NativeAdViewIds.advertiser)

        (adView.headlineView as TextView).text = nativeAd.headline

        val mediaContent = nativeAd.mediaContent
        if (mediaContent != null) {
            adView.mediaView?.setMediaContent(mediaContent)
        }

        val body = nativeAd.body
        if (body != null) {
            // A missing optional asset makes its view INVISIBLE, which keeps its space in the
            // layout.
            adView.bodyView?.visibility = View.VISIBLE
            adView.bodyView?.let { (it as TextView).text = body }
        } else {
            adView.bodyView?.visibility = View.INVISIBLE
        }

        val callToAction = nativeAd.callToAction
        if (callToAction != null) {
            adView.callToActionView?.visibility = View.VISIBLE
            adView.callToActionView?.let { (it as TextView).text = callToAction }
        } else {
            adView.callToActionView?.visibility = View.INVISIBLE
        }

        val icon = nativeAd.icon
        if (icon != null) {
            adView.iconView?.visibility = View.VISIBLE
            adView.iconView?.let { (it as ImageView).setImageDrawable(icon.drawable) }
        } else {
            // Unlike the other assets, a missing icon is GONE, so its space collapses.
            adView.iconView?.visibility = View.GONE
        }

        val price = nativeAd.price
        if (price != null) {
            adView.priceView?.visibility = View.VISIBLE
            adView.priceView?.let { (it as TextView).text = price }
        } else {
            adView.priceView?.visibility = View.INVISIBLE
        }

        val starRating = nativeAd.starRating
        if (starRating != null) {
            adView.starRatingView?.visibility = View.VISIBLE
            // The ad reports the rating as a Double, while RatingBar takes a Float.
            adView.starRatingView?.let { (it as RatingBar).rating = starRating.toFloat() }
        } else {
            adView.starRatingView?.visibility = View.INVISIBLE
        }

        val advertiser = nativeAd.advertiser
        if (advertiser != null) {
            adView.advertiserView?.visibility = View.VISIBLE
            adView.advertiserView?.let { (it as TextView).text = advertiser }
        } else {
            adView.advertiserView?.visibility = View.INVISIBLE
        }

        // Called after every asset view is registered and filled, so the ad is tied to the
        // completed view.
        adView.setNativeAd(nativeAd)

        val nativeMedia = nativeAd.mediaContent
        val mediaController = nativeMedia?.videoController
        // The callback is attached only when a video controller exists and the media actually
        // holds video.
        if (mediaController != null && nativeMedia?.hasVideoContent() == true) {
            mediaController.videoLifecycleCallbacks = VideoCallback()
        }

        // Only the attach step is guarded; an exception here is reported through onAdFailedToShow
        // with code 99 and the exception message.
        try {
            adPlaceHolder.visibility = View.VISIBLE
            // Clearing first means a new ad view replaces any earlier one instead of stacking
            // beside it.
            adPlaceHolder.removeAllViews()
            adPlaceHolder.addView(adView)
            // The shimmer is hidden only after the ad view is added; a null layout skips this
            // step.
            layout?.visibility = View.GONE
        } catch (e: Exception) {
            adCallback.onAdFailedToShow(AdError(99, e.message.toString(), ""))
        }
    }

}
