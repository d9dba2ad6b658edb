/* Stand-in for the AdMob SDK (no ad server exists here): see StandIn. */
package com.google.android.gms.ads;

import android.content.Context;

/** The stand-in draws no banner, so a size carries nothing. */
public final class AdSize {
    private AdSize() {}

    /**
     * Width is ignored.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
