/*
 * Being sealed, a Kotlin when over Request, Loaded and Failed needs no else branch.
 */
package x3

import model.AdData

/** What the banner helper's event flow emits. */
sealed class BannerEvent {
    data object Request : BannerEvent()

    data class Loaded(val data: AdData) : BannerEvent()

    data object Failed : BannerEvent()
}
