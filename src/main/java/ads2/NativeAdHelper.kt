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

import adsupport.AdEventTracker
import adsupport.ExecutorProvider
import adsupport.NativeAdViewIds

import d7.f_2
import d7.i_2
import d7.n_2
import d7.y_2
import d7.z_2

import adresult.AdResult

import analytics.AnalyticsClient

/**
 * Loads native ads and fills a NativeAdView from the loaded ad.
 */
class NativeAdHelper : AdHelper {

    class VideoCallback : y_2.a_2() {
        override fun a() {
            super.a()
        }
    }

    class AdCallback(private val adCallback: adcallback.AdCallback) : d7.d_2() {

        override fun f(error: n_2) {
            adCallback.onAdFailedToLoad(error)
        }

        override fun i() {
            super.i()
            adCallback.onAdClicked()
        }

        override fun s() {
            super.s()
            // Tracking runs before the caller learns of the load, so it is recorded even if
            // onAdLoaded throws.
            AdEventTracker.track()
            adCallback.onAdLoaded()
        }
    }

    private fun reportImpression(nativeAd: NativeAd, adUnitName: String, adValue: i_2) {
        val responseInfo = nativeAd.h()
        // Adapter response of the network that served the ad
        val loadedAdapterResponse = responseInfo?.a()

        val analytics = AnalyticsClient.getInstance()
        val bundle = r0.d_2.a()
        bundle.putString("ad_platform", "google_ad_manager")
        bundle.putString("ad_unit_name", adUnitName)
        bundle.putString("ad_format", "nativeAd")
        // Null when the ad has no response info or no loaded adapter response, so ad_source can be
        // stored as null.
        bundle.putString("ad_source", loadedAdapterResponse?.d())
        // For example, 2_500_000 is logged as 2.5.
        bundle.putDouble("value", adValue.b() / 1_000_000.0) // Micros to currency units
        bundle.putString("currency", "USD")
        analytics.logEvent("ad_impression", bundle)
    }

    private fun onNativeAdLoaded(
        adCallback: adcallback.AdCallback,
        adUnitName: String,
        nativeAd: NativeAd,
    ) {
        // The caller gets the ad first. Impressions are only reported for paid events raised after
        // this listener is set.
        adCallback.onAdResult(AdResult.Loaded.NativeAdResult(nativeAd))
        // Each paid event of the ad is reported as an impression
        nativeAd.j { adValue ->
            reportImpression(nativeAd, adUnitName, adValue)
        }
    }


    override fun loadAd(
        context: Context,
        adId: String,
        adPlacement: String,
        adCallback: adcallback.AdCallback,
    ) {
        val adLoaderBuilder = f_2.a_2(context, adId)
        val adOptions =
            z_2.a_2().b(true).a()
        val adRequestConfig =
            u7.b_2.a_2().h(adOptions).a()
        adLoaderBuilder.d(adRequestConfig)
        // The ad id doubles as ad_unit_name in impression events.
        val adLoader: f_2 =
            f_2.a_2(context, adId).b { nativeAd ->
                onNativeAdLoaded(adCallback, adId, nativeAd)
            }.c(AdCallback(adCallback)).d(adRequestConfig)
                .a()
        adLoader.a(ExecutorProvider.newRequest())
    }

    override fun populateAdView(
        activity: Context,
        nativeAd: NativeAd,
        layoutId: Int,
        adPlaceHolder: FrameLayout,
        layout: ShimmerFrameLayout?,
        adCallback: adcallback.AdCallback
    ) {
        val inflater = LayoutInflater.from(activity)
        // No parent is given, so the root's layout attributes are not applied here. The view is
        // attached to the placeholder below.
        val adView = inflater.inflate(layoutId, null) as NativeAdView
        adView.mediaView = adView.findViewById(NativeAdViewIds.media)
        // The layout must hold a TextView with the headline id, because the headline cast below
        // throws otherwise. Other missing asset views are skipped through the safe calls.
        adView.headlineView = adView.findViewById(NativeAdViewIds.headline)
        adView.bodyView = adView.findViewById(NativeAdViewIds.body)
        adView.callToActionView = adView.findViewById(NativeAdViewIds.callToAction)
        adView.iconView = adView.findViewById(NativeAdViewIds.icon)
        adView.priceView = adView.findViewById(NativeAdViewIds.price)
        adView.starRatingView = adView.findViewById(NativeAdViewIds.starRating)
        adView.advertiserView = adView.findViewById(NativeAdViewIds.advertiser)

        (adView.headlineView as TextView).text = nativeAd.d()

        val mediaContent = nativeAd.f()
        if (mediaContent != null) {
            adView.mediaView?.setMediaContent(mediaContent)
        }

        val body = nativeAd.b()
        if (body != null) {
            adView.bodyView?.visibility = View.VISIBLE
            adView.bodyView?.let { (it as TextView).text = body }
        } else {
            adView.bodyView?.visibility = View.INVISIBLE
        }

        val callToAction = nativeAd.c()
        if (callToAction != null) {
            adView.callToActionView?.visibility = View.VISIBLE
            adView.callToActionView?.let { (it as TextView).text = callToAction }
        } else {
            adView.callToActionView?.visibility = View.INVISIBLE
        }

        val icon = nativeAd.e()
        if (icon != null) {
            adView.iconView?.visibility = View.VISIBLE
            adView.iconView?.let { (it as ImageView).setImageDrawable(icon.a()) }
        } else {
            // Unlike the text assets, which stay INVISIBLE and keep their space, a missing icon
            // gives up its space.
            adView.iconView?.visibility = View.GONE
        }

        val price = nativeAd.g()
        if (price != null) {
            adView.priceView?.visibility = View.VISIBLE
            adView.priceView?.let { (it as TextView).text = price }
        } else {
            adView.priceView?.visibility = View.INVISIBLE
        }

        val starRating = nativeAd.i()
        if (starRating != null) {
            adView.starRatingView?.visibility = View.VISIBLE
            adView.starRatingView?.let { (it as RatingBar).rating = starRating.toFloat() }
        } else {
            adView.starRatingView?.visibility = View.INVISIBLE
        }

        val advertiser = nativeAd.a()
        if (advertiser != null) {
            adView.advertiserView?.visibility = View.VISIBLE
            adView.advertiserView?.let { (it as TextView).text = advertiser }
        } else {
            adView.advertiserView?.visibility = View.INVISIBLE
        }

        // Called only after every asset view is assigned and filled.
        adView.setNativeAd(nativeAd)

        val nativeMedia = nativeAd.f()
        val mediaController = nativeMedia?.videoController
        if (mediaController != null && nativeMedia?.c() == true) {
            mediaController.a(VideoCallback())
        }

        // The placeholder is cleared so it only ever holds this ad. The shimmer is hidden only if
        // adding succeeds. A failure is reported with the exception message, which becomes the
        // text "null" when there is no message.
        try {
            adPlaceHolder.visibility = View.VISIBLE
            adPlaceHolder.removeAllViews()
            adPlaceHolder.addView(adView)
            layout?.visibility = View.GONE
        } catch (e: Exception) {
            adCallback.onAdFailedToShow(d7.b_2(99, e.message.toString(), ""))
        }
    }

}
