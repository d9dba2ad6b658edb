/*
 * Test helpers that run Robolectric's paused main looper and act on views as a user would. Most of
 * them end by idling the looper, so the work a click or a start posts has run before the caller
 * asserts.
 */
package com.zaltetor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.robolectric.Robolectric;

/** What the tests do on a screen as a user would: wait, tap a row, follow the started activity. */
public final class Screens {
    private Screens() {}

    /** The database is a process-wide instance; each test's app starts with an empty one. */
    public static void freshDatabase() throws Exception {
        // The field is reached by reflection and set to null on the class, which drops the
        // previous test's instance.
        java.lang.reflect.Field instance = data.db.BarcodeDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    public static void idle() {
        // Robolectric's main looper runs queued tasks only when asked; this runs every task that
        // is due now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper and the background work run until the condition holds (at most 5 s). */
    public static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Runs at most 100 rounds of 50 ms, 5 s in all. The condition is checked before each
        // round, and the sleep lets real background threads progress.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        // One more idle runs whatever the work posted after the last check.
        idle();
    }

    public static void tapRow(RecyclerView list, int position) {
        // A RecyclerView that has not been laid out binds no rows, so it is first measured and
        // laid out at 720×4000 px. A row that does not fit in that height has no view holder, and
        // the call throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Taps a toolbar action, as its menu item does. */
    public static void tapMenu(androidx.appcompat.widget.Toolbar toolbar, int itemId) {
        toolbar.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    /** Every view of the type in the tree below root, in layout order. */
    public static <T extends View> java.util.List<T> views(View root, Class<T> type) {
        java.util.List<T> found = new java.util.ArrayList<>();
        // Pre-order traversal: root is checked before its children, which gives layout order.
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) found.addAll(views(group.getChildAt(i), type));
        }
        return found;
    }

    /** The next activity that the given one started, created and shown, or null. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // activity can be followed once; the intent must name a component.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) return null;
        T activity = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return activity;
    }

    /** The text that ZXing reads from the image view's bitmap. */
    public static String decode(ImageView view) throws Exception {
        // The drawable must be a BitmapDrawable, and if ZXing finds no code, decode throws.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
