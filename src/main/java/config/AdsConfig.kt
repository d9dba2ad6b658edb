/*
 * Holds an ad id, placement and timeout; loading needs either flag, showing needs canShowAds.
 */
package config

/** What an ads helper loads and whether it may load and show it. */
open class AdsConfig(
    val adId: String,
    val placement: String,
    private val canShowAds: Boolean,
    private val canReloadAds: Boolean,
    val timeoutMillis: Long,
) {
    fun canLoadAds() = canShowAds || canReloadAds

    fun canShowAds() = canShowAds
}
