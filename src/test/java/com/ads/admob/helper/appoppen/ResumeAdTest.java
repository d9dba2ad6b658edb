package com.ads.admob.helper.appoppen;

import static com.zaltetor.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.StandIn;
import com.zaltetor.App;
import com.zaltetor.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import callback.AdCallback;
import dialog.LoadingDialog;
import model.AdData;

@RunWith(RobolectricTestRunner.class)
public class ResumeAdTest {
    private final List<String> heard = new ArrayList<>();
    private final AdCallback listener = new AdCallback() {
        @Override public void onAdLoaded(AdData data) { heard.add("loaded"); }
        @Override public void onAdFailedToLoad(LoadAdError error) { heard.add("failed " + error.getCode()); }
        @Override public void onAdShowed() { heard.add("showed"); }
        @Override public void onAdImpression() { heard.add("impression"); }
        @Override public void onAdDismissed() { heard.add("dismissed"); }
    };

    /** The platform creates the manifest's providers at start; Robolectric leaves that to the test. */
    @org.junit.Before
    public void startProcessLifecycle() {
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
    }

    @After
    public void noFill() {
        StandIn.noFill();
    }

    /** The app goes to the background after the ad is allowed: the pause loads one, the stop leaves the process CREATED. */
    private <T extends Activity> ActivityController<T> leave(Class<T> type) {
        App.getResumeAdHelper().addListener(listener);
        App.getResumeAdHelper().setPause();
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        idle();
        controller.pause();
        idle();
        controller.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        return controller;
    }

    @Test
    public void pausedAppLoadsAndShowsTheResumeAdBehindTheLoadingDialog() {
        StandIn.fill("Open", null, null, null, null, null, null);
        ActivityController<MainActivity> main = leave(MainActivity.class);
        assertEquals(List.of("loaded"), heard);

        main.restart();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoadingDialog);
        assertTrue(dialog.isShowing());
        assertEquals(List.of("loaded"), heard);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(List.of("loaded", "showed", "impression", "dismissed"), heard);
        assertFalse(dialog.isShowing());
        main.stop();
    }

    @Test
    public void excludedActivityShowsNone() {
        StandIn.fill("Open", null, null, null, null, null, null);
        ActivityController<AdActivity> excluded = leave(AdActivity.class);
        excluded.restart();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(List.of("loaded"), heard);
        excluded.stop();
    }

    @Test
    public void noFillReachesTheListenersAndShowsNothing() {
        ActivityController<MainActivity> main = leave(MainActivity.class);
        main.restart();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(List.of("failed 3"), heard);
        main.stop();
    }
}
