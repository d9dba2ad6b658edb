/*
 * Exercises LFOActivity, the language picker, whose screens are destinations inside a
 * NavHostFragment. On a first open, tapping a language moves to LFOSelectFragment and enables the
 * confirm button. Confirming writes the code to RemoteConfig, starts MainActivity and finishes the
 * picker. When opened with the open_from_setting extra, the picker keeps its list screen on a tap,
 * shows a back button, enables confirm from the start, and restarts MainActivity with new-task and
 * clear-task flags. The ad tests load the picker with StandIn.fill values set beforehand, and the
 * After method calls StandIn.noFill so later tests do not inherit a filled ad.
 */
package com.zaltetor.ui.language;

import static com.zaltetor.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.StandIn;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zaltetor.Screens;
import com.zaltetor.tool.qrcodebarcode.R;
import com.zaltetor.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ads3.NativeAdManager;
import app.prefs.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class LanguageFlowTest {
    /**
     * The nav host's primary navigation fragment is the destination currently on screen. Tests use
     * it to see whether a row tap navigated away or stayed in place.
     */
    private static Fragment current(LFOActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void tapRow(LFOActivity activity, int position) {
        Screens.tapRow(activity.findViewById(R.id.recycleViewLanguage), position);
    }

    @Test
    public void firstOpenChoiceMovesToSelectScreenAndConfirmSavesAndOpensMain() {
        LFOActivity activity = Robolectric.buildActivity(LFOActivity.class).setup().get();
        idle();
        // On a first open the confirm button stays disabled until a language is chosen, and no
        // back button is offered.
        assertFalse(activity.findViewById(R.id.imgChooseLanguage).isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.imgBack).getVisibility());

        // Row 6 is expected to hold the language with code "in". The select screen's adapter
        // carries that choice forward.
        tapRow(activity, 6);
        assertTrue(current(activity) instanceof LFOSelectFragment);
        LFOSelectFragment select = (LFOSelectFragment) current(activity);
        assertEquals("in", select.getAdapter().getSelectedLanguage().getCode());
        assertTrue(activity.findViewById(R.id.imgChooseLanguage).isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.imgBack).getVisibility());

        activity.findViewById(R.id.imgChooseLanguage).performClick();
        idle();
        // Confirming stores the chosen code in the RemoteConfig singleton before MainActivity is
        // started.
        assertEquals("in", RemoteConfig.getInstance().getLanguageCode());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // A MainActivity built from the recorded intent shows its scan tab title in the saved
        // language, which shows the stored code reaches the next screen's resources.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation_view);
        assertEquals("Pindai", tabs.getMenu().findItem(R.id.item_scan).getTitle().toString());
    }

    @After
    public void noFill() {
        StandIn.noFill();
    }

    @Test
    public void filledNativeAdShowsInTheAdSlot() {
        // Only the headline, body, call to action and a 4.5 rating are given. The null price
        // leaves the price view INVISIBLE, which hides it but keeps its layout space.
        StandIn.fill("Ad headline", "Ad body", "Install", null, null, 4.5, null);
        LFOActivity activity = Robolectric.buildActivity(LFOActivity.class).setup().get();
        idle();
        android.widget.FrameLayout slot = activity.findViewById(R.id.layoutAdNative);
        android.widget.TextView headline = slot.findViewById(R.id.ad_headline);
        assertEquals("Ad headline", headline.getText().toString());
        assertEquals(View.INVISIBLE, slot.findViewById(R.id.ad_price).getVisibility());
    }

    @Test
    public void fromSettingsSelectsInPlaceAndConfirmRestartsMainOnNewTask() {
        RemoteConfig.Companion.getOrCreate(org.robolectric.RuntimeEnvironment.getApplication()).setLanguageCode("fr");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LFOActivity.class)
                .putExtra("open_from_setting", true);
        // The ad already held for the first picker screen is captured before a new fill. The
        // assertSame below requires that opening from settings leaves that same object in place.
        Object firstScreenAd = NativeAdManager.INSTANCE.getNativeLfo1Ad().getValue();
        StandIn.fill("Ad headline", null, null, null, null, null, null);
        ActivityController<LFOActivity> controller = Robolectric.buildActivity(LFOActivity.class, intent).setup();
        LFOActivity activity = controller.get();
        idle();
        assertSame(firstScreenAd, NativeAdManager.INSTANCE.getNativeLfo1Ad().getValue());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgBack).getVisibility());
        assertTrue(activity.findViewById(R.id.imgChooseLanguage).isEnabled());

        // In settings mode a tap selects in place: the current fragment stays LFOFragment and its
        // adapter holds the new code.
        tapRow(activity, 4);
        assertTrue(current(activity) instanceof LFOFragment);
        assertEquals("de", ((LFOFragment) current(activity)).getAdapter().getSelectedLanguage().getCode());

        activity.findViewById(R.id.imgChooseLanguage).performClick();
        idle();
        assertEquals("de", RemoteConfig.getInstance().getLanguageCode());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The flags must match exactly, so MainActivity starts on a fresh task and the old stack
        // is cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());

        // A second picker opened from settings must finish when its back button is tapped.
        LFOActivity again = Robolectric.buildActivity(LFOActivity.class, intent).setup().get();
        idle();
        again.findViewById(R.id.imgBack).performClick();
        assertTrue(again.isFinishing());
    }
}
