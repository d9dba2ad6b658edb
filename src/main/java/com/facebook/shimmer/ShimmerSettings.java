/*
 * Copies a Shimmer's configuration into public final fields; it can read them because it sits in
 * Shimmer's package. The arrays are the Shimmer's own objects, not copies, and width and height
 * delegate to the kept Shimmer, so its own sizing rule applies.
 */
package com.facebook.shimmer;

/**
 * The Shimmer settings that ShimmerDrawable reads, taken from a real {@link Shimmer}, whose
 * fields are package-private.
 */
public final class ShimmerSettings {
    public final float[] positions;
    public final int[] colors;
    public final int direction;
    public final int shape;
    public final float tilt;
    public final boolean clipToChildren;
    public final boolean autoStart;
    public final boolean alphaShimmer;
    public final int repeatCount;
    public final int repeatMode;
    public final long animationDuration;
    public final long repeatDelay;
    private final Shimmer shimmer;

    /**
     * The shimmer is kept only for width and height; a null shimmer throws NullPointerException on
     * the first field read.
     */
    public ShimmerSettings(Shimmer shimmer) {
        this.shimmer = shimmer;
        positions = shimmer.positions;
        colors = shimmer.colors;
        direction = shimmer.direction;
        shape = shimmer.shape;
        tilt = shimmer.tilt;
        clipToChildren = shimmer.clipToChildren;
        autoStart = shimmer.autoStart;
        alphaShimmer = shimmer.alphaShimmer;
        repeatCount = shimmer.repeatCount;
        repeatMode = shimmer.repeatMode;
        animationDuration = shimmer.animationDuration;
        repeatDelay = shimmer.repeatDelay;
    }

    /** The shimmer's width for a view of the given width. */
    public int width(int width) {
        return shimmer.width(width);
    }

    /** The shimmer's height for a view of the given height. */
    public int height(int height) {
        return shimmer.height(height);
    }
}
