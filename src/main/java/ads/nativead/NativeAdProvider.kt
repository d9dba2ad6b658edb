/*
 * Declares the load and render steps of a native ad source. Load results come back through
 * AdCallback, and NativeAdManager calls a loadAd of the same shape on NativeAdBinder.
 */
package ads.nativead

import android.content.Context
import android.widget.FrameLayout
import callback.AdCallback
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd

/** Loads native ads and renders one into a placeholder. */
interface NativeAdProvider {
    fun loadAd(applicationContext: Context, adId: String, adPlacement: String, adCallback: AdCallback)

    fun renderNativeAd(
        activity: Context,
        nativeAd: NativeAd,
        layoutId: Int,
        adPlaceHolder: FrameLayout,
        layout: ShimmerFrameLayout?,
        adCallback: AdCallback,
    )
}
