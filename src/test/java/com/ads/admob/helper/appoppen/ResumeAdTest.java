/*
 * Robolectric tests of the ad shown when the app comes back from the background, driven through
 * the activity and process lifecycles. leaveAndReturn pauses and stops the current activity and
 * waits until the process lifecycle has dropped to CREATED. It then restarts the activity and
 * returns the latest dialog, so null means no dialog was shown at any point in the test. A loading
 * dialog appears on return only after the language screen has handed over to MainActivity. None
 * appears when the returning activity is AdActivity, or when there is no fill.
 */
package com.ads.admob.helper.appoppen;

import static com.zaltetor.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.StandIn;
import com.zaltetor.Screens;
import com.zaltetor.tool.qrcodebarcode.R;
import com.zaltetor.ui.language.LFOActivity;
import com.zaltetor.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.prefs.RemoteConfig;
import dialog.LoadingDialog;

@RunWith(RobolectricTestRunner.class)
public class ResumeAdTest {
    /** The platform creates the manifest's providers at start; Robolectric leaves that to the test. */
    @Before
    public void startProcessLifecycle() {
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
    }

    @After
    public void noFill() {
        StandIn.noFill();
        // Clears the static RemoteConfig so the next test does not see this test's instance.
        RemoteConfig.instance = null;
    }

    /** The app goes to the background (the process is left CREATED) and comes back: the dialog shown then, if any. */
    private static Dialog leaveAndReturn(ActivityController<?> controller) {
        controller.pause();
        idle();
        controller.stop();
        // ProcessLifecycleOwner reports the stop only after a delay, so the looper runs a full
        // second before CREATED is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        controller.restart();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void mainScreenArmsTheResumeAdThatShowsBehindTheLoadingDialog() {
        StandIn.fill("Open", null, null, null, null, null, null);
        ActivityController<LFOActivity> lfo = Robolectric.buildActivity(LFOActivity.class).setup();
        idle();
        // Before MainActivity has started, leaving the language screen and returning to it shows
        // no dialog.
        assertNull(leaveAndReturn(lfo));

        lfo.resume();
        // Picks the first language and confirms it, which starts the MainActivity intent read just
        // below.
        Screens.tapRow(lfo.get().findViewById(R.id.recycleViewLanguage), 0);
        lfo.get().findViewById(R.id.imgChooseLanguage).performClick();
        idle();
        Intent next = shadowOf(lfo.get()).getNextStartedActivity();
        // The old screen is paused, the new one set up, and then the old one stopped, which is the
        // order the platform uses when one activity starts another.
        lfo.pause();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        lfo.stop().destroy();
        idle();

        Dialog dialog = leaveAndReturn(main);
        assertTrue(dialog instanceof LoadingDialog);
        assertTrue(dialog.isShowing());
        // Half a second later the loading dialog has been dismissed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(dialog.isShowing());
        main.stop();
    }

    @Test
    public void excludedActivityShowsNone() {
        StandIn.fill("Open", null, null, null, null, null, null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        main.pause();
        ActivityController<AdActivity> excluded = Robolectric.buildActivity(AdActivity.class).setup();
        // The ad activity is set up before main stops, so it is the activity that leaves and
        // returns.
        main.stop();
        assertNull(leaveAndReturn(excluded));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(ShadowDialog.getLatestDialog());
        excluded.stop();
    }

    @Test
    public void noFillShowsNothing() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertNull(leaveAndReturn(main));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(ShadowDialog.getLatestDialog());
        main.stop();
    }
}
