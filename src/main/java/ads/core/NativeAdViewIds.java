/*
 * Gathers the R.id values of the native ad views in one place so binding code can refer to them by
 * role. The private constructor keeps the class from being instantiated.
 */
package ads.core;

import com.zaltetor.tool.qrcodebarcode.R;

/** The view ids of a native ad layout (layout_native_big). */
public final class NativeAdViewIds {
    public static final int media = R.id.ad_media;
    public static final int headline = R.id.ad_headline;
    public static final int body = R.id.ad_body;
    public static final int callToAction = R.id.ad_call_to_action;
    public static final int icon = R.id.ad_app_icon;
    public static final int price = R.id.ad_price;
    public static final int starRating = R.id.ad_stars;
    public static final int advertiser = R.id.ad_advertiser;

    private NativeAdViewIds() {}
}
