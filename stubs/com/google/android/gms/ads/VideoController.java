/* Stand-in for the AdMob SDK (no ad server exists here): see StandIn. */
package com.google.android.gms.ads;

public final class VideoController {
    private VideoLifecycleCallbacks videoLifecycleCallbacks;

    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        return videoLifecycleCallbacks;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        videoLifecycleCallbacks = callbacks;
    }

    /**
     * Of the SDK's video events only onVideoEnd is declared.
     */
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {}
    }
}
