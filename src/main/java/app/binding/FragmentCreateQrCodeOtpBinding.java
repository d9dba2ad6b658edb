/*
 * Holds typed references to the fragment_create_qr_code_otp layout: a LinearLayout root with one
 * button, six EditTexts, two Spinners and a TextInputLayout. inflate creates the tree and passes
 * it to bind. bind looks up all ten child ids in a fixed order and constructs the binding only if
 * every one resolves. Otherwise it throws a NullPointerException naming the first missing id, and
 * the later ids are not examined.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;
import com.zaltetor.tool.qrcodebarcode.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCreateQrCodeOtpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button generateRandomSecretButton;

  @NonNull
  public final EditText accountEditText;

  /**
   * Held separately from counterInputLayout; bind requires both edit_text_counter and
   * text_input_layout_counter to be present.
   */
  @NonNull
  public final EditText counterEditText;

  @NonNull
  public final EditText digitsEditText;

  @NonNull
  public final EditText issuerEditText;

  @NonNull
  public final EditText periodEditText;

  @NonNull
  public final EditText secretEditText;

  @NonNull
  public final Spinner algorithmsSpinner;

  /**
   * This field is filled from the id spinner_opt_types.
   */
  @NonNull
  public final Spinner optTypesSpinner;

  /**
   * This is the only TextInputLayout in the binding, looked up by its own id
   * text_input_layout_counter rather than derived from counterEditText.
   */
  @NonNull
  public final TextInputLayout counterInputLayout;

  public FragmentCreateQrCodeOtpBinding(@NonNull LinearLayout rootView,
      @NonNull Button generateRandomSecretButton, @NonNull EditText accountEditText,
      @NonNull EditText counterEditText, @NonNull EditText digitsEditText,
      @NonNull EditText issuerEditText, @NonNull EditText periodEditText,
      @NonNull EditText secretEditText, @NonNull Spinner algorithmsSpinner,
      @NonNull Spinner optTypesSpinner, @NonNull TextInputLayout counterInputLayout) {
    this.rootView = rootView;
    this.generateRandomSecretButton = generateRandomSecretButton;
    this.accountEditText = accountEditText;
    this.counterEditText = counterEditText;
    this.digitsEditText = digitsEditText;
    this.issuerEditText = issuerEditText;
    this.periodEditText = periodEditText;
    this.secretEditText = secretEditText;
    this.algorithmsSpinner = algorithmsSpinner;
    this.optTypesSpinner = optTypesSpinner;
    this.counterInputLayout = counterInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateQrCodeOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateQrCodeOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching is done by the next step
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_qr_code_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateQrCodeOtpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // The ten ids are tried in the order button, account, counter, digits, issuer, period, secret,
    // algorithms spinner, type spinner, counter layout. For example, if edit_text_period and
    // spinner_algorithms are both absent, the first five lookups succeed, the break happens at
    // edit_text_period, and the message names edit_text_period.
    missingId: {
      // button_generate_random_secret fills generateRandomSecretButton; the names of this id and
      // its field differ in word order.
      id = R.id.button_generate_random_secret;
      Button generateRandomSecretButton = ViewBindings.findChildViewById(rootView, id);
      if (generateRandomSecretButton == null) {
        break missingId;
      }

      id = R.id.edit_text_account;
      EditText accountEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountEditText == null) {
        break missingId;
      }

      id = R.id.edit_text_counter;
      EditText counterEditText = ViewBindings.findChildViewById(rootView, id);
      if (counterEditText == null) {
        break missingId;
      }

      id = R.id.edit_text_digits;
      EditText digitsEditText = ViewBindings.findChildViewById(rootView, id);
      if (digitsEditText == null) {
        break missingId;
      }

      id = R.id.edit_text_issuer;
      EditText issuerEditText = ViewBindings.findChildViewById(rootView, id);
      if (issuerEditText == null) {
        break missingId;
      }

      id = R.id.edit_text_period;
      EditText periodEditText = ViewBindings.findChildViewById(rootView, id);
      if (periodEditText == null) {
        break missingId;
      }

      id = R.id.edit_text_secret;
      EditText secretEditText = ViewBindings.findChildViewById(rootView, id);
      if (secretEditText == null) {
        break missingId;
      }

      id = R.id.spinner_algorithms;
      Spinner algorithmsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (algorithmsSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_opt_types;
      Spinner optTypesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (optTypesSpinner == null) {
        break missingId;
      }

      // This is the last lookup, so it is reached only when the other nine children were all
      // found.
      id = R.id.text_input_layout_counter;
      TextInputLayout counterInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (counterInputLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeded, so a root of another
      // type throws ClassCastException, not the missing-view exception.
      return new FragmentCreateQrCodeOtpBinding((LinearLayout) rootView,
          generateRandomSecretButton, accountEditText, counterEditText, digitsEditText,
          issuerEditText, periodEditText, secretEditText, algorithmsSpinner, optTypesSpinner,
          counterInputLayout);
    }
    // id holds the id assigned just before the failing lookup, which is the view named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
