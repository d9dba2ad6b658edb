/*
 * Declares the banner-loading contract; the Companion holder's create returns a new
 * AdMobBannerLoader on each call, so callers get a loader without naming the AdMob type.
 */
package app.ads.banner;

import android.content.Context;

import callback.AdCallback;

public interface BannerAdLoader {

    void loadBanner(
            Context context,
            String adId,
            String adPlacement,
            String collapsible,
            int minWidth,
            boolean loadOnStart,
            AdCallback adCallback
    );

    final class Holder {
        public static final Holder INSTANCE = new Holder();

        public BannerAdLoader create() {
            return new AdMobBannerLoader();
        }
    }
    Holder Companion = Holder.INSTANCE;

}
