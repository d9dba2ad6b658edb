/*
 * Holds process-wide ad flags in a Kotlin object. impressions counts track() calls. skipResumeAd
 * turns true after a click or a banner close and stays true until clearSkipResumeAd() runs.
 */
package ads.core

/**
 * Ad state shared by the loaders and the resume-ad helper: impressions, and whether the next
 * return to the app must skip the resume ad (after a click took the user away).
 */
object AdEventTracker {
    @Volatile
    var impressions = 0
        private set

    @Volatile
    private var skipResumeAd = false

    /**
     * Public and settable from any caller; isAdShowing() only reads it.
     */
    @Volatile
    var adShowing = false

    @JvmStatic
    fun track() {
        impressions++
    }

    @JvmStatic
    fun onAdClicked() {
        skipResumeAd = true
    }

    /** A banner's landing page was closed: the user comes back from a click. */
    @JvmStatic
    fun trackClose() {
        skipResumeAd = true
    }

    @JvmStatic
    fun shouldSkipResumeAd() = skipResumeAd

    @JvmStatic
    fun clearSkipResumeAd() {
        skipResumeAd = false
    }

    @JvmStatic
    fun isAdShowing() = adShowing
}
