/*
 * Holds banner request settings as final fields copied from an AdRequestConfigBuilder: gravity,
 * minimum width, load-on-start, ad size, mediation, test mode, refresh and maximum height. Callers
 * chain the builder's setters and then call build, which hands the builder to the private
 * constructor. The config has no setters, so its values stay as they were at build time, and
 * changing the builder afterwards affects only configs built later.
 */
package app.ads.layout;

import android.view.Gravity;

import com.google.android.gms.ads.AdSize;

/**
 * Immutable ad request configuration, built with {@link AdRequestConfigBuilder}.
 */
public final class AdRequestConfig {
    private final boolean mediationEnabled;
    private final int minWidth;
    private final boolean loadOnStart;
    private final int gravity;
    /**
     * Null unless the builder's setAdSize was called, since the builder gives it no default.
     */
    private final AdSize adSize;
    private final boolean testMode;
    private final boolean autoRefresh;
    private final int refreshSeconds;
    private final int maxHeight;

    public int getGravity() {
        return gravity;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public boolean isLoadOnStart() {
        return loadOnStart;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public boolean isMediationEnabled() {
        return mediationEnabled;
    }

    /**
     * Reachable only through AdRequestConfigBuilder.build; every field is copied once here.
     */
    private AdRequestConfig(AdRequestConfigBuilder builder) {
        mediationEnabled = builder.mediationEnabled;
        minWidth = builder.minWidth;
        loadOnStart = builder.loadOnStart;
        gravity = builder.gravity;
        adSize = builder.adSize;
        testMode = builder.testMode;
        autoRefresh = builder.autoRefresh;
        refreshSeconds = builder.refreshSeconds;
        maxHeight = builder.maxHeight;
    }

    /**
     * Check whether test mode is set.
     */
    public final boolean isTestMode() {
        return testMode;
    }

    /**
     * Get max height.
     */
    public final int getMaxHeight() {
        return maxHeight;
    }

    /**
     * Get refresh seconds.
     */
    public final int getRefreshSeconds() {
        return refreshSeconds;
    }

    /**
     * Check whether ad is set to refresh automatically.
     */
    public final boolean isAutoRefresh() {
        return autoRefresh;
    }

    /**
     * Builder for {@link AdRequestConfig}.
     */
    public static final class AdRequestConfigBuilder {
        private boolean mediationEnabled;
        private int minWidth;
        private boolean loadOnStart;
        private int gravity;
        private AdSize adSize;
        private boolean testMode;
        private boolean autoRefresh;
        private int refreshSeconds;
        private int maxHeight;

        /**
         * Defaults are CENTER_HORIZONTAL gravity and a maximum height of 1, with every flag false,
         * the numbers zero and the ad size null.
         */
        public AdRequestConfigBuilder() {
            mediationEnabled = false;
            minWidth = 0;
            loadOnStart = false;
            gravity = Gravity.CENTER_HORIZONTAL;
            testMode = false;
            autoRefresh = false;
            refreshSeconds = 0;
            maxHeight = 1;
        }
        /**
         * Can be called repeatedly; each call yields a separate config holding the builder's
         * current values.
         */
        public AdRequestConfig build() {
            return new AdRequestConfig(this);
        }

        /**
         * Configures whether ad is set to refresh automatically.
         */
        public AdRequestConfigBuilder setRefresh(int seconds, boolean automatic) {
            // Interval and flag are set together; neither is checked, so zero or negative seconds
            // are stored as given.
            autoRefresh = automatic;
            refreshSeconds = seconds;
            return this;
        }

        /**
         * Set the gravity.
         */
        public AdRequestConfigBuilder setGravity(int gravity) {
            // Any int is accepted, with no check against the Gravity constants.
            this.gravity = gravity;
            return this;
        }

        /**
         * Set minimum width.
         */
        public AdRequestConfigBuilder setMinWidth(int minWidth) {
            this.minWidth = minWidth;
            return this;
        }

        /**
         * Set the test mode.
         */
        public AdRequestConfigBuilder setTestMode(boolean test) {
            this.testMode = test;
            return this;
        }

        /**
         * Set maximum height.
         */
        public final AdRequestConfigBuilder setMaxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        /**
         * Configures whether ad is loaded on screen start.
         */
        public AdRequestConfigBuilder setLoadOnStart(boolean loadOnStart) {
            this.loadOnStart = loadOnStart;
            return this;
        }

        /**
         * Configures whether mediation is enabled.
         */
        public AdRequestConfigBuilder setMediationEnabled(boolean mediationEnabled) {
            this.mediationEnabled = mediationEnabled;
            return this;
        }

        /**
         * Set ad size.
         */
        public AdRequestConfigBuilder setAdSize(AdSize size) {
            // Null is accepted and leaves the config without an ad size.
            this.adSize = size;
            return this;
        }
    }
}
