/*
 * One shared instance sums revenue per currency; both methods lock it.
 */
package analytics

/** Keeps the running ad revenue, per currency. */
class AdRevenueTracker private constructor() {
    private val totals = mutableMapOf<String, Double>()

    @Synchronized
    fun trackRevenue(value: Double, currency: String?) {
        // A null currency shares the empty key. Example: 0.5 then 0.25 in "USD" makes
        // getTotal("USD") return 0.75.
        val key = currency ?: ""
        totals[key] = (totals[key] ?: 0.0) + value
    }

    @Synchronized
    fun getTotal(currency: String): Double = totals[currency] ?: 0.0

    companion object {
        val instance = AdRevenueTracker()
    }
}
