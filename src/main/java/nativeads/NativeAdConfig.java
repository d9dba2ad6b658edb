/*
 * Immutable settings for one native ad slot, set once through the six-argument constructor.
 * NativeAdHelper reads canShowAds to decide whether anything may appear, and layoutId to pick the
 * layout the ad is rendered into.
 */
package nativeads;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** One native ad slot: unit, whether it may show, its layout and placement name. */
public final class NativeAdConfig {
    public final String adId;
    public final String adIdHighFloor;
    public final boolean canShowAds;
    public final boolean canReloadAds;
    public final int layoutId;
    public final String placement;

    public NativeAdConfig(String adId, String adIdHighFloor, boolean canShowAds, boolean canReloadAds,
                          int layoutId, String placement) {
        this.adId = adId;
        this.adIdHighFloor = adIdHighFloor;
        this.canShowAds = canShowAds;
        this.canReloadAds = canReloadAds;
        this.layoutId = layoutId;
        this.placement = placement;
    }

    /** A set mask bit gives that argument its default (bit 2: no high-floor unit). */
    public NativeAdConfig(String adId, String adIdHighFloor, boolean canShowAds, boolean canReloadAds,
                          int layoutId, String placement, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 of the mask is read: mask 2 turns any given high-floor id into null, mask 0
        // keeps it, and every other argument passes through unchanged.
        this(adId, (mask & 2) != 0 ? null : adIdHighFloor, canShowAds, canReloadAds, layoutId, placement);
    }
}
