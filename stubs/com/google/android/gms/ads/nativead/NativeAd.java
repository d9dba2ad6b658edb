/* Stand-in for the AdMob SDK (no ad server exists here): see StandIn. */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.StandIn;
import com.google.android.gms.ads.StandInAd;

/** A filled native ad, with the assets StandIn.fill gave. */
public class NativeAd extends StandInAd {
    /**
     * Assets are copied from StandIn's static fields when the ad is constructed, not from a
     * response.
     */
    private final String headline = StandIn.headline, body = StandIn.body,
            callToAction = StandIn.callToAction, price = StandIn.price, advertiser = StandIn.advertiser;
    private final Double starRating = StandIn.starRating;
    private final Image icon = StandIn.icon == null ? null : new Image(StandIn.icon);
    private final MediaContent mediaContent = new MediaContent();

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getPrice() {
        return price;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public Double getStarRating() {
        return starRating;
    }

    public Image getIcon() {
        return icon;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    /**
     * Holds only a drawable; the SDK's image also gives a uri and scale.
     */
    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
