/*
 * Binds the fragment_create_qr_code_mecard layout, a LinearLayout root with four EditTexts for
 * email, first name, last name and phone. inflate creates the tree and calls bind. bind requires
 * each of the four ids and builds the binding only when all are found; otherwise it throws a
 * NullPointerException carrying the first missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltetor.tool.qrcodebarcode.R;

public final class FragmentCreateQrCodeMecardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText firstNameEditText;

  @NonNull
  public final EditText lastNameEditText;

  @NonNull
  public final EditText phoneEditText;

  public FragmentCreateQrCodeMecardBinding(@NonNull LinearLayout rootView,
      @NonNull EditText emailEditText, @NonNull EditText firstNameEditText,
      @NonNull EditText lastNameEditText, @NonNull EditText phoneEditText) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.firstNameEditText = firstNameEditText;
    this.lastNameEditText = lastNameEditText;
    this.phoneEditText = phoneEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateQrCodeMecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateQrCodeMecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater does not attach the view; the parent is used for layout
    // params only, and attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_qr_code_mecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateQrCodeMecardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // The ids are checked as email, first name, last name, then phone. If several are missing,
    // only the earliest in this order is reported, because the first break ends the block.
    missingId: {
      id = R.id.edit_text_email;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.edit_text_first_name;
      EditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.edit_text_last_name;
      EditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      // This binding uses the same id name, edit_text_phone, as the one used by
      // FragmentCreateQrCodeMmsBinding.
      id = R.id.edit_text_phone;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a wrong root type shows up as ClassCastException
      // only after all four lookups succeed.
      return new FragmentCreateQrCodeMecardBinding((LinearLayout) rootView, emailEditText,
          firstNameEditText, lastNameEditText, phoneEditText);
    }
    // id is still set to the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
