/*
 * Starts the app in Robolectric and checks the ad configuration that exists at launch, then walks
 * the language screen and MainActivity's bottom tabs. Camera permission is granted before
 * MainActivity is built. The scan tab is left for settings and then selected again, to show that
 * returning reuses the single ScanFragment.
 */
package com.zaltetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.budiyev.android.codescanner.CameraStandIn;
import com.zaltetor.tool.qrcodebarcode.R;
import com.zaltetor.ui.language.LFOActivity;
import com.zaltetor.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.prefs.RemoteConfig;
import ads.AdManager;
import scan.ScanFragment;
import settings.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void appStartsOnLanguageScreenThenMainScreenShowsEachTab() {
        assertNotNull(RemoteConfig.getInstance());
        assertNotNull(App.getResumeAdHelper());
        // These assertions fix the launch settings: a reload time of 10,000 ms, no retries and
        // exactly one test device ID.
        assertEquals(10000L, AdManager.Companion.getInstance().getConfig().getReloadTime());
        assertEquals(0, AdManager.Companion.getInstance().getConfig().getRetryCount());
        assertEquals(java.util.List.of("FB9D19A648389CD4126E5130B8CF40E3"),
                AdManager.Companion.getInstance().getConfig().getTestDeviceIds());

        ActivityController<LFOActivity> lfo = Robolectric.buildActivity(LFOActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(lfo.get().findViewById(R.id.recycleViewLanguage));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(ScanFragment.Companion.getTag()) instanceof ScanFragment);
        main.getBinding().bottomNavigationView.setSelectedItemId(R.id.item_settings);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment settings = main.getSupportFragmentManager().findFragmentByTag(SettingsFragment.Companion.getTag());
        // Selecting the settings tab and idling makes the tagged SettingsFragment present and
        // visible.
        assertTrue(settings != null && settings.isVisible());

        main.getBinding().bottomNavigationView.setSelectedItemId(R.id.item_scan);
        shadowOf(Looper.getMainLooper()).idle();
        // Counting every ScanFragment, not just the tagged one, shows that switching back added no
        // second instance.
        long scans = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ScanFragment).count();
        assertEquals(1, scans);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(ScanFragment.Companion.getTag()).isVisible());
        // Once the scan tab is visible, CameraStandIn.showFrame accepts a blank 40×40 ARGB frame
        // and reports true.
        assertTrue(CameraStandIn.showFrame(android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)));
    }
}
