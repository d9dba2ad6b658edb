/*
 * Creates a new, empty Bundle on each call; the private constructor keeps the class from being
 * instantiated.
 */
package bundles;

import android.os.Bundle;

/** The event bundles of the ad reports. */
public final class BundleFactory {
    private BundleFactory() {}

    public static Bundle create() {
        return new Bundle();
    }
}
