/*
 * Holds typed references to the fragment_settings screen: a ScrollView root and five
 * SettingsButton views for language, policy, share, flashlight and vibrate. inflate builds the
 * tree and calls bind. bind resolves the five buttons by id in field order and throws
 * NullPointerException naming the first one missing. getRoot returns the ScrollView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltetor.tool.qrcodebarcode.R;
import com.zaltetor.view.SettingsButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * All five button fields share the SettingsButton type, so each matching view in the layout must
   * be that class or a subclass for the casts in bind.
   */
  @NonNull
  public final SettingsButton btnLanguage;

  @NonNull
  public final SettingsButton btnPolicy;

  @NonNull
  public final SettingsButton btnShare;

  @NonNull
  public final SettingsButton buttonFlashlight;

  @NonNull
  public final SettingsButton buttonVibrate;

  public SettingsBinding(@NonNull ScrollView rootView, @NonNull SettingsButton btnLanguage,
      @NonNull SettingsButton btnPolicy, @NonNull SettingsButton btnShare,
      @NonNull SettingsButton buttonFlashlight, @NonNull SettingsButton buttonVibrate) {
    this.rootView = rootView;
    this.btnLanguage = btnLanguage;
    this.btnPolicy = btnPolicy;
    this.btnShare = btnShare;
    this.buttonFlashlight = buttonFlashlight;
    this.buttonVibrate = buttonVibrate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this three-argument overload exists; passing true requires a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ids mix two naming styles, btnLanguage, btnPolicy and btnShare against
      // button_flashlight and button_vibrate, and each must match the layout exactly.
      id = R.id.btnLanguage;
      SettingsButton btnLanguage = (SettingsButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnPolicy;
      SettingsButton btnPolicy = (SettingsButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btnShare;
      SettingsButton btnShare = (SettingsButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.button_flashlight;
      SettingsButton buttonFlashlight = (SettingsButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonFlashlight == null) {
        break missingId;
      }

      id = R.id.button_vibrate;
      SettingsButton buttonVibrate = (SettingsButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonVibrate == null) {
        break missingId;
      }

      // The root is cast to the platform ScrollView; a NestedScrollView does not extend it and
      // would fail here.
      return new SettingsBinding((ScrollView) rootView, btnLanguage, btnPolicy, btnShare,
          buttonFlashlight, buttonVibrate);
    }
    // For example, without button_vibrate the first four buttons are found, id stays
    // R.id.button_vibrate, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
