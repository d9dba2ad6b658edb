/*
 * Thin access point for the saved language code, backed by RemoteConfig, plus a window-insets
 * switch. The single instance is reachable as INSTANCE or through Companion.getInstance().
 */
package prefs;

import android.app.Activity;

import androidx.core.view.WindowCompat;

import app.prefs.RemoteConfig;

/** The app's own settings, read from what RemoteConfig stores. */
public final class AppPreferences {
    public static final AppPreferences INSTANCE = new AppPreferences();
    public static final Companion Companion = new Companion();

    public String getLanguageCode() {
        return RemoteConfig.Companion.getInstance().getLanguageCode();
    }

    /** True once a language code has been saved. */
    public Boolean getLanguageSelected() {
        String code = getLanguageCode();
        // Null and empty both count as unset: an empty code gives false, and "en" gives true.
        return code != null && !code.isEmpty();
    }

    /** Lays the activity's content under the system bars, or inside them. */
    public void setEdgeToEdge(Activity activity, boolean edgeToEdge) {
        // The flag is inverted: true tells the window not to fit the system bars, so content draws
        // behind them.
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), !edgeToEdge);
    }

    public static final class Companion {
        public AppPreferences getInstance() {
            return INSTANCE;
        }
    }
}
