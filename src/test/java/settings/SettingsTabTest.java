/*
 * Drives the settings tab of a Robolectric MainActivity and checks that the flash and vibrate
 * switches flip, reach the scan tab's scanner and survive a config restart. It also checks that
 * the language, policy and share rows start the expected intents. settingsTab builds a fresh
 * activity and selects the settings item, and settings looks up the fragment that this selection
 * shows. restartConfig drops the RemoteConfig singleton so the next activity reads the stored
 * values. The order matters: config values are fixed before the first activity is built, and the
 * restart comes only after the clicks have stored their changes.
 */
package settings;

import static com.zaltetor.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.zaltetor.tool.qrcodebarcode.R;
import com.zaltetor.ui.language.LFOActivity;
import com.zaltetor.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.SettingsBinding;
import app.prefs.RemoteConfig;
import scan.ScanFragment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {
    private static MainActivity settingsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.getBinding().bottomNavigationView.setSelectedItemId(R.id.item_settings);
        idle();
        return main;
    }

    /**
     * Returns the binding of the fragment found by its companion's tag; without a prior
     * settingsTab selection the lookup gives null and getBinding throws.
     */
    private static SettingsBinding settings(MainActivity main) {
        return ((SettingsFragment) main.getSupportFragmentManager().findFragmentByTag(SettingsFragment.Companion.getTag())).getBinding();
    }

    /** As a new process does: the config reads this app's preferences again (tests share one JVM). */
    private static void restartConfig() {
        // Without clearing the static instance, getOrCreate would hand back the object that
        // already holds this JVM's earlier values.
        RemoteConfig.instance = null;
        RemoteConfig.Companion.getOrCreate(RuntimeEnvironment.getApplication());
    }

    @Test
    public void switchesPersistAcrossRestartAndScanObeysThemAndButtonsStartTheirIntents() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        restartConfig();
        // Known starting states, so each click below must turn flash on and vibrate off.
        RemoteConfig.getInstance().setIsFlash(false);
        RemoteConfig.getInstance().setIsVibrate(true);
        MainActivity main = settingsTab();
        SettingsBinding b = settings(main);
        for (View row : new View[]{b.btnLanguage, b.btnPolicy, b.btnShare, b.buttonFlashlight, b.buttonVibrate}) {
            assertTrue(row.isShown());
        }
        assertFalse(b.buttonFlashlight.isChecked());
        b.buttonFlashlight.performClick();
        b.buttonVibrate.performClick();
        assertTrue(b.buttonFlashlight.isChecked());
        assertFalse(b.buttonVibrate.isChecked());

        // Shows that the flash choice reaches the scanner with no restart.
        main.getBinding().bottomNavigationView.setSelectedItemId(R.id.item_scan);
        idle();
        ScanFragment scan = (ScanFragment) main.getSupportFragmentManager().findFragmentByTag(ScanFragment.Companion.getTag());
        assertTrue(scan.codeScanner.isFlashEnabled());

        restartConfig();
        SettingsBinding restarted = settings(settingsTab());
        assertTrue(restarted.buttonFlashlight.isChecked());
        assertFalse(restarted.buttonVibrate.isChecked());

        // Clicked on the first activity's binding, so each started intent is read from main, not
        // from the restarted activity.
        b.btnLanguage.performClick();
        Intent language = shadowOf(main).getNextStartedActivity();
        assertEquals(LFOActivity.class.getName(), language.getComponent().getClassName());
        assertTrue(language.getBooleanExtra("open_from_setting", false));
        b.btnPolicy.performClick();
        Intent policy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(main.getString(R.string.policy_url), policy.getDataString());
        b.btnShare.performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT, and that intent's text must
        // carry the app's package id.
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.zaltetor.tool.qrcodebarcode"));
    }
}
