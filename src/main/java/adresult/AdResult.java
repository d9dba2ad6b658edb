/*
 * Types the data handed to AdCallback.onAdLoaded: NativeAdResult carries a native ad, and
 * Event.Loaded carries a banner AdView. NativeAdManager keeps only NativeAdResult. Two nested
 * classes share the simple name Loaded, so refer to each by its full path.
 */
package adresult;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;

import model.AdData;

/** What the banner and native loaders deliver. */
public abstract class AdResult implements AdData {

    public abstract static class Loaded extends AdResult {
        public static final class NativeAdResult extends Loaded {
            public final NativeAd nativeAd;

            public NativeAdResult(NativeAd nativeAd) {
                this.nativeAd = nativeAd;
            }
        }
    }

    public abstract static class Event extends AdResult {
        public static final class Loaded extends Event {
            public final AdView adView;

            public Loaded(AdView adView) {
                this.adView = adView;
            }
        }
    }
}
