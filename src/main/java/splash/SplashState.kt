/*
 * One shared instance, created with the class, holds a volatile flag, so a write from any thread
 * is seen by later reads.
 */
package splash

/** Whether a splash screen is on screen; no ad shows over it. */
class SplashState private constructor() {
    @Volatile
    private var showing = false

    fun isShowing() = showing

    fun setShowing(showing: Boolean) {
        this.showing = showing
    }

    companion object {
        private val instance = SplashState()

        @JvmStatic
        fun getInstance(): SplashState? = instance
    }
}
