/*
 * Logs the error and toasts its message, or its toString when the message is null.
 */
package ui.util;

import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/** Tells the user that something failed, on the fragment's screen. */
public final class ErrorUtils {
    private ErrorUtils() {}

    public static void showError(Fragment fragment, Throwable error) {
        Log.e("ErrorUtils", "Error", error);
        // Logging happens even for a detached fragment; only the toast is skipped.
        if (fragment.getContext() == null) return;
        String message = error.getMessage() != null ? error.getMessage() : error.toString();
        Toast.makeText(fragment.getContext(), message, Toast.LENGTH_LONG).show();
    }
}
