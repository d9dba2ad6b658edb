/*
 * Screen logic for the Settings tab. initViews shows the stored flashlight and vibrate values, and
 * the listeners write changes back to RemoteConfig. ScanFragment reads the same store when it
 * reapplies the flash and decides whether to vibrate. The other buttons only launch screens: the
 * language picker, the policy page through an ACTION_VIEW intent, and the system share chooser.
 */
package settings;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zaltetor.tool.qrcodebarcode.R;
import com.zaltetor.ui.language.LFOActivity;

import app.binding.SettingsBinding;
import app.prefs.RemoteConfig;
import base.BaseFragment;
import kotlin.jvm.functions.Function3;

/** The Settings tab: the flashlight and vibrate switches, language, policy and share. */
public final class SettingsFragment extends BaseFragment<SettingsBinding> {
    public static final Companion Companion = new Companion();
    public static final String TAG = "SettingsFragment";

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, SettingsBinding> getBindingInflater() {
        return SettingsBinding::inflate;
    }

    @Override
    public void initViews(android.os.Bundle savedInstanceState) {
        RemoteConfig config = RemoteConfig.Companion.getInstance();
        // A null stored value shows as unchecked, which matches ScanFragment treating null as off.
        getBinding().buttonFlashlight.setChecked(Boolean.TRUE.equals(config.getIsFlash()));
        getBinding().buttonVibrate.setChecked(Boolean.TRUE.equals(config.getIsVibrate()));
    }

    @Override
    public void initListeners() {
        RemoteConfig config = RemoteConfig.Companion.getInstance();
        getBinding().buttonFlashlight.setOnClickListener(view -> {
            // The switch is set to the opposite of its checked state as read here, and that same
            // value is stored, so the shown state and the saved setting end up equal.
            boolean checked = !getBinding().buttonFlashlight.isChecked();
            getBinding().buttonFlashlight.setChecked(checked);
            config.setIsFlash(checked);
        });
        getBinding().buttonVibrate.setOnClickListener(view -> {
            boolean checked = !getBinding().buttonVibrate.isChecked();
            getBinding().buttonVibrate.setChecked(checked);
            config.setIsVibrate(checked);
        });
        // Passes the boolean extra open_from_setting as true for LFOActivity to read.
        getBinding().btnLanguage.setOnClickListener(view ->
                startActivity(new Intent(requireContext(), LFOActivity.class).putExtra("open_from_setting", true)));
        getBinding().btnPolicy.setOnClickListener(view ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.policy_url)))));
        getBinding().btnShare.setOnClickListener(view -> {
            // The share text is the share_app_text string with the store listing link for this
            // package filled in.
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_text,
                            "https://play.google.com/store/apps/details?id=" + requireContext().getPackageName()));
            startActivity(Intent.createChooser(share, getString(R.string.settings_share)));
        });
    }

    public static final class Companion {
        public String getTag() {
            return TAG;
        }
    }
}
