/*
 * Wraps a NativeAd so NativeAdManager can publish it through LiveData; the reference is final.
 */
package admodels;

import com.google.android.gms.ads.nativead.NativeAd;

/** A loaded native ad waiting to be shown. */
public final class NativeAdData {
    public final NativeAd nativeAd;

    public NativeAdData(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
