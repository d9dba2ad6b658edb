/*
 * Binds the Wi-Fi QR form: a LinearLayout root holding the network name field, the password field
 * and the encryption spinner. inflate inflates without attaching and optionally adds the root to
 * the parent. bind then looks up each child by id and throws at the first one that is absent, so a
 * returned binding always has all three views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import com.zaltetor.tool.qrcodebarcode.R;

/**
 * Binding for fragment_create_qr_code_wifi.
 */
public final class WifiFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText networkNameEditText;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final Spinner encryptionSpinner;

  public WifiFormBinding(@NonNull LinearLayout rootView, @NonNull EditText networkNameEditText, @NonNull EditText passwordEditText, @NonNull Spinner encryptionSpinner) {
    this.rootView = rootView;
    this.networkNameEditText = networkNameEditText;
    this.passwordEditText = passwordEditText;
    this.encryptionSpinner = encryptionSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_qr_code_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block sends every failed lookup to one shared error path. id always holds the
    // last id tried, so the message names the exact view that was not found. For example, if the
    // name field is present but the password field is not, id is edit_text_password when the block
    // is left.
    missingId: {
      id = R.id.edit_text_network_name;
      EditText networkNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (networkNameEditText == null) {
        break missingId;
      }

      id = R.id.edit_text_password;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.spinner_encryption;
      Spinner encryptionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (encryptionSpinner == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new WifiFormBinding((LinearLayout) rootView, networkNameEditText, passwordEditText, encryptionSpinner);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
