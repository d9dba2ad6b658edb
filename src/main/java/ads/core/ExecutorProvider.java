/*
 * Builds AdRequest and AdSize values. Every call creates a new request, and get, newRequest and
 * defaultAdRequest all return a plain request with no extras.
 */
package ads.core;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

/** Hands out the ad requests and the banner size of the ad loaders. */
public final class ExecutorProvider {
    private ExecutorProvider() {}

    public static AdRequest get() {
        return new AdRequest.Builder().build();
    }

    public static AdRequest newRequest() {
        return get();
    }

    public static AdRequest defaultAdRequest() {
        return get();
    }

    /** A collapsible banner request: "top" or "bottom" says which edge it collapses to. */
    public static AdRequest parseAdRequest(String collapsible) {
        // Null or any other string, including "Top", throws, since equals is case-sensitive.
        if (!"top".equals(collapsible) && !"bottom".equals(collapsible)) {
            throw new IllegalArgumentException("Unknown collapsible position: " + collapsible);
        }
        Bundle extras = new Bundle();
        extras.putString("collapsible", collapsible);
        // The extras go to the AdMob adapter as network extras, keyed by the adapter class.
        return new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
    }

    /** An adaptive banner as wide as the screen, or minWidth dp when that is wider. */
    public static AdSize adSize(Activity activity, boolean loadOnStart, int minWidth) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Converts pixels to dp and truncates. Example: 1080 px at density 2.75 is 392.7, so 392
        // dp; with minWidth 400 the result is 400.
        int width = Math.max(minWidth, (int) (metrics.widthPixels / metrics.density));
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, width);
    }
}
