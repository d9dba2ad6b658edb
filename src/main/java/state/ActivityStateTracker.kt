/*
 * Stateless check on an activity's lifecycle; getInstance returns the one shared instance whatever
 * activity is passed.
 */
package state

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Tells whether an activity is at least started, so an ad may show on it. */
class ActivityStateTracker private constructor() {
    /**
     * An activity that is not a LifecycleOwner always counts as not started.
     */
    fun isStarted(activity: Activity): Boolean =
        (activity as? LifecycleOwner)?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) ?: false

    companion object {
        private val instance = ActivityStateTracker()

        @JvmStatic
        fun getInstance(activity: Activity) = instance
    }
}
