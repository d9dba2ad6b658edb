/*
 * Binds fragment_create_qr_code_cryptocurrency: four text fields for address, amount, label and
 * message, plus a spinner for choosing the currency, under a LinearLayout root. inflate always
 * hands the root to bind. bind looks up the five views in that order and throws on the first one
 * it cannot find, so an instance always has all five.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltetor.tool.qrcodebarcode.R;

public final class CryptocurrencyFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText addressEditText;

  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final EditText labelEditText;

  @NonNull
  public final EditText messageEditText;

  /**
   * The only view here that is not an EditText. The spinner_cryptocurrency element must be a
   * Spinner or a subclass, or bind fails with ClassCastException when assigning it.
   */
  @NonNull
  public final Spinner cryptocurrencySpinner;

  /**
   * Four EditText parameters come in a row. Passing them in another order compiles but wires
   * fields to the wrong inputs, so the order must match the call in bind.
   */
  public CryptocurrencyFormBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addressEditText, @NonNull EditText amountEditText,
      @NonNull EditText labelEditText, @NonNull EditText messageEditText,
      @NonNull Spinner cryptocurrencySpinner) {
    this.rootView = rootView;
    this.addressEditText = addressEditText;
    this.amountEditText = amountEditText;
    this.labelEditText = labelEditText;
    this.messageEditText = messageEditText;
    this.cryptocurrencySpinner = cryptocurrencySpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptocurrencyFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptocurrencyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_qr_code_cryptocurrency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptocurrencyFormBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Example: if only edit_text_label is missing, address and amount are found, the third lookup
    // breaks out with id set to the label ID, and the message field and the spinner are never
    // searched.
    missingId: {
      id = R.id.edit_text_address;
      EditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.edit_text_amount;
      EditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.edit_text_label;
      EditText labelEditText = ViewBindings.findChildViewById(rootView, id);
      if (labelEditText == null) {
        break missingId;
      }

      id = R.id.edit_text_message;
      EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.spinner_cryptocurrency;
      Spinner cryptocurrencySpinner = ViewBindings.findChildViewById(rootView, id);
      if (cryptocurrencySpinner == null) {
        break missingId;
      }

      return new CryptocurrencyFormBinding((LinearLayout) rootView, addressEditText, amountEditText,
          labelEditText, messageEditText, cryptocurrencySpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
