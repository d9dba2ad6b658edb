/* Stand-in for the AdMob SDK (no ad server exists here): see StandIn. */
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Control of the AdMob stand-in. Every load answers "no fill" on the main looper, unless a test
 * calls {@link #fill}; the ads it then gives carry the assets set here. A test raises a paid event
 * with {@link StandInAd#pay} or {@link AdView#pay}.
 */
public final class StandIn {
    public static volatile boolean fill;
    public static String headline, body, callToAction, price, advertiser;
    public static Double starRating;
    public static Drawable icon;
    /** The banner that loaded last, for a test that raises its paid event before the answer. */
    public static AdView loadingBanner;

    private StandIn() {}

    /** Makes later loads fill, with an ad of these assets (any may be null). */
    public static void fill(String headline, String body, String callToAction, String price,
                            String advertiser, Double starRating, Drawable icon) {
        StandIn.headline = headline;
        StandIn.body = body;
        StandIn.callToAction = callToAction;
        StandIn.price = price;
        StandIn.advertiser = advertiser;
        StandIn.starRating = starRating;
        StandIn.icon = icon;
        fill = true;
    }

    public static void noFill() {
        fill = false;
    }

    static ResponseInfo responseInfo() {
        return new ResponseInfo(new AdapterResponseInfo("StandIn", "stand-in-source"));
    }

    /** Answers a load on the main looper, as the SDK does. */
    public static void answer(Runnable loaded, Consumer<LoadAdError> failed) {
        boolean filled = fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) {
                loaded.run();
            } else {
                failed.accept(new LoadAdError(3, "No fill.", "com.google.android.gms.ads", null, null));
            }
        });
    }
}
