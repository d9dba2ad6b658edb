/*
 * Drives one native ad slot on a screen. The caller first hands over the container and the shimmer
 * through the setters, then feeds NativeAdStatus values to setNativeAdState. A loaded ad that may
 * show is rendered by NativeAdBinder into the container with the config's layout, and every other
 * state hides both views.
 */
package nativeads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;

import ads.nativead.NativeAdBinder;
import callback.AdCallback;
import nativeadstate.NativeAdStatus;

/**
 * Shows a screen's native ad slot: the shimmer while waiting, the rendered ad once loaded, and
 * nothing when the ad failed or may not show.
 */
public final class NativeAdHelper {
    public final Activity activity;
    public final LifecycleOwner lifecycleOwner;
    public final NativeAdConfig config;
    private final NativeAdBinder binder = new NativeAdBinder();
    private FrameLayout adContainer;
    private ShimmerFrameLayout shimmerLayout;

    public NativeAdHelper(Activity activity, LifecycleOwner lifecycleOwner, NativeAdConfig config) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.config = config;
    }

    public void setAdContainer(FrameLayout container) {
        adContainer = container;
    }

    public void setShimmerLayout(ShimmerFrameLayout shimmer) {
        shimmerLayout = shimmer;
        // When ads may not show, the shimmer is hidden from the start, so no loading shimmer ever
        // appears for this slot.
        shimmer.setVisibility(config.canShowAds ? View.VISIBLE : View.GONE);
    }

    public void setNativeAdState(NativeAdStatus state) {
        if (state instanceof NativeAdStatus.Loaded && config.canShowAds && adContainer != null) {
            binder.renderNativeAd(activity, ((NativeAdStatus.Loaded) state).data.nativeAd, config.layoutId,
                    adContainer, shimmerLayout, new AdCallback() {});
            return;
        }
        // Reached for Failed, for Loaded when canShowAds is false, and for Loaded when no
        // container was set; the null checks cover setters that were not called yet.
        if (adContainer != null) adContainer.setVisibility(View.GONE);
        if (shimmerLayout != null) shimmerLayout.setVisibility(View.GONE);
    }
}
