/*
 * Holds one ad unit's three immutable values. The Builder keeps the same three, and build() passes
 * them straight to the public constructor, so the Builder adds only its defaulting constructor.
 */
package adconfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** One ad unit: its id, whether it may show, and its placement name. */
public final class AdUnitConfig {
    private final String adUnitId;
    private final boolean enabled;
    private final String placement;

    public AdUnitConfig(String adUnitId, boolean enabled, String placement) {
        this.adUnitId = adUnitId;
        this.enabled = enabled;
        this.placement = placement;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getPlacement() {
        return placement;
    }

    public static final class Builder {
        private final String adUnitId;
        private final boolean enabled;
        private final String placement;

        public Builder(String adUnitId, boolean enabled, String placement) {
            this.adUnitId = adUnitId;
            this.enabled = enabled;
            this.placement = placement;
        }

        /** A set mask bit gives that argument its default: "", true, "". */
        public Builder(String adUnitId, boolean enabled, String placement, int mask, DefaultConstructorMarker marker) {
            // Here the boolean default is true: a set bit 2 forces enabled on. Example: mask 5
            // gives "" for both strings and keeps the passed enabled.
            this((mask & 1) != 0 ? "" : adUnitId, (mask & 2) != 0 || enabled, (mask & 4) != 0 ? "" : placement);
        }

        /**
         * Each call returns a new object with the same values.
         */
        public AdUnitConfig build() {
            return new AdUnitConfig(adUnitId, enabled, placement);
        }
    }
}
