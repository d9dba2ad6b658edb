/*
 * Holds the resume ad settings in final fields read through getters; AppOpenManager reads only
 * getEnabled from it. The second constructor is the Kotlin default-argument form: it fills in the
 * masked parameters and then delegates to the first.
 */
package appopen;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The app-open resume ad: its unit, the activities that never show it, and whether it is on. */
public final class AppResumeConfig {
    private final String adUnitId;
    private final int orientation;
    private final List<Class<?>> excludedActivities;
    private final boolean enabled;
    private final boolean testMode;
    private final String placement;

    public AppResumeConfig(String adUnitId, int orientation, List<Class<?>> excludedActivities,
                           boolean enabled, boolean testMode, String placement) {
        this.adUnitId = adUnitId;
        this.orientation = orientation;
        this.excludedActivities = excludedActivities;
        this.enabled = enabled;
        this.testMode = testMode;
        this.placement = placement;
    }

    /** A set mask bit gives that argument its default: "", 1 (portrait), none, true, false, "". */
    public AppResumeConfig(String adUnitId, int orientation, List<Class<?>> excludedActivities,
                           boolean enabled, boolean testMode, String placement, int mask,
                           DefaultConstructorMarker marker) {
        // Each mask bit picks one parameter in order: 1 unit id, 2 orientation, 4 excluded list, 8
        // enabled, 16 testMode, 32 placement. For example, mask 10 (8 plus 2) forces enabled to
        // true and orientation to 1 and keeps the rest as passed. enabled uses || and testMode
        // uses &&, so a set bit yields true and false respectively.
        this((mask & 1) != 0 ? "" : adUnitId, (mask & 2) != 0 ? 1 : orientation,
                (mask & 4) != 0 ? new ArrayList<>() : excludedActivities, (mask & 8) != 0 || enabled,
                (mask & 16) == 0 && testMode, (mask & 32) != 0 ? "" : placement);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public int getOrientation() {
        return orientation;
    }

    public List<Class<?>> getExcludedActivities() {
        return excludedActivities;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public boolean getTestMode() {
        return testMode;
    }

    public String getPlacement() {
        return placement;
    }
}
