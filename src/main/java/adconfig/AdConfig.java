/*
 * Holds the immutable ad settings that AdManager reads, built through the nested Builder. The
 * Builder takes every value in its constructor. Setters can then change testMode, retryCount, test
 * devices and reload time before build(). build() copies the builder's current fields into a new
 * AdConfig.
 */
package adconfig;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** What AdManager is initialised with. */
public final class AdConfig {
    private final String appId;
    private final boolean testMode;
    private final int retryCount;
    private final List<String> testDeviceIds;
    private final boolean adsDisabled;
    private final AdUnitConfig adUnitConfig;
    private final long reloadTime;
    private final String mediation;

    private AdConfig(Builder builder) {
        appId = builder.appId;
        testMode = builder.testMode;
        retryCount = builder.retryCount;
        // The list is stored by reference and not copied, so later changes the caller makes to it
        // show through getTestDeviceIds.
        testDeviceIds = builder.testDeviceIds;
        adsDisabled = builder.adsDisabled;
        adUnitConfig = builder.adUnitConfig;
        reloadTime = builder.reloadTime;
        mediation = builder.mediation;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public List<String> getTestDeviceIds() {
        return testDeviceIds;
    }

    public boolean isAdsDisabled() {
        return adsDisabled;
    }

    public AdUnitConfig getAdUnitConfig() {
        return adUnitConfig;
    }

    public long getReloadTime() {
        return reloadTime;
    }

    public String getMediation() {
        return mediation;
    }

    public static final class Builder {
        private String appId;
        private boolean testMode;
        private int retryCount;
        private List<String> testDeviceIds;
        private boolean adsDisabled;
        private AdUnitConfig adUnitConfig;
        private long reloadTime;
        private String mediation;

        /**
         * appId, adsDisabled, adUnitConfig and mediation can be set only here, as the Builder has
         * no setters for them.
         */
        public Builder(String appId, boolean testMode, int retryCount, List<String> testDeviceIds,
                       boolean adsDisabled, AdUnitConfig adUnitConfig, long reloadTime, String mediation) {
            this.appId = appId;
            this.testMode = testMode;
            this.retryCount = retryCount;
            this.testDeviceIds = testDeviceIds;
            this.adsDisabled = adsDisabled;
            this.adUnitConfig = adUnitConfig;
            this.reloadTime = reloadTime;
            this.mediation = mediation;
        }

        /**
         * A set mask bit gives that argument its default: "", false, 3 retries, no test devices,
         * ads enabled, an empty unit, 10000 ms, "admob".
         */
        public Builder(String appId, boolean testMode, int retryCount, List<String> testDeviceIds,
                       boolean adsDisabled, AdUnitConfig adUnitConfig, long reloadTime, String mediation,
                       int mask, DefaultConstructorMarker marker) {
            // Example: mask 5 (bits 1 and 4) gives appId "" and retryCount 3, and the rest come
            // from the arguments. For the two booleans a set bit forces false and a clear bit
            // keeps the argument.
            this((mask & 1) != 0 ? "" : appId, (mask & 2) == 0 && testMode, (mask & 4) != 0 ? 3 : retryCount,
                    (mask & 8) != 0 ? new ArrayList<>() : testDeviceIds, (mask & 16) == 0 && adsDisabled,
                    (mask & 32) != 0 ? new AdUnitConfig("", true, "") : adUnitConfig,
                    (mask & 64) != 0 ? 10000L : reloadTime, (mask & 128) != 0 ? "admob" : mediation);
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            this.testDeviceIds = testDeviceIds;
            return this;
        }

        /**
         * Takes an int and widens it to the long field, so values above Integer.MAX_VALUE ms
         * cannot be set through this setter.
         */
        public Builder setReloadTime(int reloadTime) {
            this.reloadTime = reloadTime;
            return this;
        }

        /**
         * Each call makes a new AdConfig from the builder's fields at that moment, so one builder
         * can produce several configs, each set differently.
         */
        public AdConfig build() {
            return new AdConfig(this);
        }
    }
}
