package x3

import model.AdData

/** A request to the banner helper. */
sealed class AdRequest {
    /** Load now. */
    data object Immediate : AdRequest()

    /** Reload only if the helper's timeout has passed since [time]. */
    data class Timed(val time: Long) : AdRequest()

    /** Show this ad instead of loading one. */
    data class Replace(val ad: AdData) : AdRequest()
}
