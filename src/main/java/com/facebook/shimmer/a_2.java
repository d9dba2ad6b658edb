package com.facebook.shimmer;

/**
 * The Shimmer settings that ShimmerDrawable reads, taken from a real {@link Shimmer} (whose
 * fields are package-private) under the names the drawable uses.
 */
public final class a_2 {
    public final float[] a;
    public final int[] b;
    public final int d;
    public final int g;
    public final float n;
    public final boolean o;
    public final boolean p;
    public final boolean q;
    public final int r;
    public final int s;
    public final long t;
    public final long u;
    private final Shimmer shimmer;

    public a_2(Shimmer shimmer) {
        this.shimmer = shimmer;
        a = shimmer.positions;
        b = shimmer.colors;
        d = shimmer.direction;
        g = shimmer.shape;
        n = shimmer.tilt;
        o = shimmer.clipToChildren;
        p = shimmer.autoStart;
        q = shimmer.alphaShimmer;
        r = shimmer.repeatCount;
        s = shimmer.repeatMode;
        t = shimmer.animationDuration;
        u = shimmer.repeatDelay;
    }

    /** The shimmer's width for a view of the given width. */
    public int d(int width) {
        return shimmer.width(width);
    }

    /** The shimmer's height for a view of the given height. */
    public int a(int height) {
        return shimmer.height(height);
    }
}
