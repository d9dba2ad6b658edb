/*
 * Writes each event to Logcat and appends it to events; get() and getInstance() return the same
 * single instance.
 */
package analytics

import android.os.Bundle
import android.util.Log

/** The app's event log; every event is logged and kept in [events]. */
class AnalyticsClient private constructor() {
    val events = mutableListOf<Pair<String, Bundle>>()

    fun logEvent(name: String, params: Bundle) {
        Log.i("AnalyticsClient", "$name $params")
        // Each add locks the list, so readers of events should hold the same lock.
        synchronized(events) { events.add(name to params) }
    }

    companion object {
        private val instance = AnalyticsClient()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun get() = instance
    }
}
