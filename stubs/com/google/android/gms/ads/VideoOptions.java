/* Stand-in for the AdMob SDK (no ad server exists here): see StandIn. */
package com.google.android.gms.ads;

/** The stand-in's ads carry no video, so the options carry nothing. */
public final class VideoOptions {
    private VideoOptions() {}

    public static final class Builder {
        /**
         * startMuted is ignored, unlike the SDK, which keeps it.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
