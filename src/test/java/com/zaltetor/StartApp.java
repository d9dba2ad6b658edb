/*
 * Runs one activity under Robolectric with native graphics, prints its visible text and renders
 * its decor view to a PNG. When start.action is set, the intent carries that action and the app
 * package but is then pointed at MainActivity, so start.activity is ignored. Without start.action,
 * start.activity names the class to start.
 */
package com.zaltetor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command (not part of the test run): starts App and the launcher activity, or
 * -Dstart.activity=CLASS / -Dstart.action=ACTION, prints the screen's visible text and saves
 * target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        String activity = System.getProperty("start.activity", "com.zaltetor.ui.language.LFOActivity");
        String action = System.getProperty("start.action");
        Intent intent = action != null
                ? new Intent(action).setPackage(RuntimeEnvironment.getApplication().getPackageName())
                : new Intent(RuntimeEnvironment.getApplication(), Class.forName(activity));
        if (action != null) intent.setClassName(RuntimeEnvironment.getApplication(), "com.zaltetor.ui.main.MainActivity");
        // The activity class comes from the intent's component, which both branches have set.
        Activity started = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // At xhdpi (2x) the 360×640 dp screen is 720×1280 px; the bitmap takes the decor view's
        // laid-out size.
        View root = started.getWindow().getDecorView();
        System.out.println("== " + started.getClass().getSimpleName());
        printText(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and a missing target folder
        // makes the stream throw.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved target/start.png");
    }

    private static void printText(View view) {
        // Skips INVISIBLE and GONE views together with all of their children, and walks the rest
        // in pre-order.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printText(((ViewGroup) view).getChildAt(i));
        }
    }
}
