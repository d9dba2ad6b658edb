/*
 * Stores the loaded ad in the helper first, then emits a Loaded event carrying the same ad.
 */
package app.banner

import model.AdData
import x3.BannerEvent

class LoadedCoroutine(
    private val helper: BannerAdHelper,
    private val data: AdData
) {
    suspend operator fun invoke() {
        helper.storeAd(data)
        helper.eventFlow().emit(
            BannerEvent.Loaded(
                data = data
            )
        )
    }
}
