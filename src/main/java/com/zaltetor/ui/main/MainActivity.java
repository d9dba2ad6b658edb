/*
 * Hosts the app's main screen, where a bottom navigation bar switches among the scan, create,
 * history and settings fragments. After the layout is bound, onBindingReady sets window and ad
 * state, pads the bar for insets, and registers this activity as the bar's listener. It then picks
 * the first screen from the launch intent's action. Selecting a tab goes through
 * onNavigationItemSelected to showFragment, which swaps in a fresh fragment and records its tag in
 * the static currentTag, readable through Companion.
 */
package com.zaltetor.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zaltetor.App;
import com.zaltetor.tool.qrcodebarcode.R;
import com.zaltetor.ui.create.CreateCodeFragment;

import app.ui.BaseViewBindingActivity;
import app.binding.ActivityMainBinding;
import ui.history.HistoryPagerFragment;
import kotlin.jvm.functions.Function1;
import prefs.AppPreferences;
import scan.ScanFragment;
import settings.SettingsFragment;
import ui.util.AppBarUtils;

public final class MainActivity extends BaseViewBindingActivity<ActivityMainBinding>
        implements BottomNavigationView.OnNavigationItemSelectedListener {
    public static final Companion Companion = new Companion();
    /**
     * Shared by all instances and set to the scan tag at class load, so it reads as scan before
     * any switch happens.
     */
    public static String currentTag = ScanFragment.Companion.getTag();

    @Override
    public Function1<LayoutInflater, ActivityMainBinding> createBinding() {
        return MainActivityInflater.INSTANCE;
    }

    @Override
    public void onBindingReady(Bundle savedInstanceState) {
        super.onBindingReady(savedInstanceState);
        AppPreferences.INSTANCE.setEdgeToEdge(this, false);
        // The first-open flow has handed over: from now on leaving the app loads a resume ad.
        App.getResumeAdHelper().setPause();
        applyNavigationInsets();
        // Must run before handleIntentAction, because that method's create and history branches
        // only select a tab and rely on this listener to show the fragment.
        setupNavigationListener();
        handleIntentAction();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Tapping the tab already shown returns false and leaves the current fragment in place
        // instead of rebuilding it.
        if (item.getItemId() == getBinding().bottomNavigationView.getSelectedItemId()) {
            return false;
        }
        showFragment(item.getItemId());
        return true;
    }

    public final void applyNavigationInsets() {
        // Mask 7 keeps the defaults of the first three flags; only the last one is set.
        AppBarUtils.applyInsets$default(
                getBinding().bottomNavigationView, false, false, false, true, 7, null);
    }

    public final void setupNavigationListener() {
        getBinding().bottomNavigationView.setOnNavigationItemSelectedListener(this);
    }

    public final void handleIntentAction() {
        Intent intent = getIntent();
        // A null intent, or an action matching neither constant, falls through to the scan screen.
        String action = intent != null ? intent.getAction() : null;
        if ("com.zaltetor.tool.qrcodebarcode.CREATE_BARCODE".equals(action)) {
            getBinding().bottomNavigationView.setSelectedItemId(R.id.item_create);
        } else if ("com.zaltetor.tool.qrcodebarcode.HISTORY".equals(action)) {
            getBinding().bottomNavigationView.setSelectedItemId(R.id.item_history);
        } else {
            // Shown directly instead of by selecting the tab, so it does not pass through the
            // listener's same-item check.
            showFragment(R.id.item_scan);
        }
    }

    public final void showFragment(int itemId) {
        // Each case builds a new fragment instance, while an unknown id hits default and leaves
        // currentTag unchanged.
        switch (itemId) {
            case R.id.item_scan:
                switchFragment(new ScanFragment(), ScanFragment.Companion.getTag());
                currentTag = ScanFragment.Companion.getTag();
                break;

            case R.id.item_create:
                switchFragment(new CreateCodeFragment(), CreateCodeFragment.Companion.getTag());
                currentTag = CreateCodeFragment.Companion.getTag();
                break;

            case R.id.item_history:
                switchFragment(new HistoryPagerFragment(), HistoryPagerFragment.Companion.getTag());
                currentTag = HistoryPagerFragment.Companion.getTag();
                break;

            case R.id.item_settings:
                switchFragment(new SettingsFragment(), SettingsFragment.Companion.getTag());
                currentTag = SettingsFragment.Companion.getTag();
                break;

            default:
                break;
        }
    }

    public static final class Companion {
        public Companion() {}

        public final String getCurrentTag() {
            return currentTag;
        }
    }
}
