/*
 * Helpers that add system-bar insets to a view's own padding. applyInsets does the work; the
 * $default variants apply a Kotlin-style bit mask first, and the AppBarLayout variants only
 * delegate.
 */
package ui.util;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;

/** Pads a view by the system bars on the chosen sides, so content stays clear of them. */
public final class AppBarUtils {
    private AppBarUtils() {}

    public static void applyInsets(View view, boolean left, boolean top, boolean right, boolean bottom) {
        // The padding is captured once, so each insets dispatch adds to the original: top padding
        // 8 with a 24 status bar gives 32 every time, not 56 on the second pass.
        int startLeft = view.getPaddingLeft(), startTop = view.getPaddingTop();
        int startRight = view.getPaddingRight(), startBottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(startLeft + (left ? insets.left : 0), startTop + (top ? insets.top : 0),
                    startRight + (right ? insets.right : 0), startBottom + (bottom ? insets.bottom : 0));
            // Returned unconsumed, so child views still receive the same insets.
            return windowInsets;
        });
    }

    /** applyInsets, where a set mask bit makes that side take its default (no padding). */
    public static void applyInsets$default(View view, boolean left, boolean top, boolean right, boolean bottom,
                                           int mask, Object marker) {
        // Bits 1, 2, 4 and 8 stand for left, top, right and bottom. Mask 5 forces left and right
        // off and keeps top and bottom as passed.
        applyInsets(view, (mask & 1) == 0 && left, (mask & 2) == 0 && top, (mask & 4) == 0 && right,
                (mask & 8) == 0 && bottom);
    }

    public static void configure(AppBarLayout appBarLayout, boolean left, boolean top, boolean right, boolean bottom) {
        applyInsets(appBarLayout, left, top, right, bottom);
    }

    public static void appBarLayout$default(AppBarLayout appBarLayout, boolean left, boolean top, boolean right,
                                            boolean bottom, int mask, Object marker) {
        applyInsets$default(appBarLayout, left, top, right, bottom, mask, marker);
    }
}
