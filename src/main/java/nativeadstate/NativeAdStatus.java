/*
 * Closed set of slot states read by NativeAdHelper: Loaded carries the NativeAdData to render, and
 * Failed holds nothing, so create always hands back the one shared instance.
 */
package nativeadstate;

import admodels.NativeAdData;

/** What a native ad slot shows: a loaded ad, or nothing. */
public abstract class NativeAdStatus {

    public static final class Loaded extends NativeAdStatus {
        public final NativeAdData data;

        public Loaded(NativeAdData data) {
            this.data = data;
        }
    }

    public static final class Failed extends NativeAdStatus {
        private static final Failed INSTANCE = new Failed();

        public static Failed create() {
            return INSTANCE;
        }
    }
}
