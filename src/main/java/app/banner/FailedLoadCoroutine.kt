/*
 * Emits a Failed event on the helper's event flow when invoked.
 */
package app.banner

import x3.BannerEvent

class FailedLoadCoroutine(private val helper: BannerAdHelper) {
    suspend operator fun invoke() {
        helper.eventFlow().emit(BannerEvent.Failed)
    }
}
