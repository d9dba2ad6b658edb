/*
 * Binds the fragment_create_qr_code_mms layout, a LinearLayout root with three EditTexts for
 * message, phone and subject. Each inflate path ends in bind. bind searches for the ids in that
 * order and either builds the binding or throws a NullPointerException with the resource name of
 * the first id it could not resolve.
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

public final class FragmentCreateQrCodeMmsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final EditText subjectEditText;

  public FragmentCreateQrCodeMmsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText messageEditText, @NonNull EditText phoneEditText,
      @NonNull EditText subjectEditText) {
    this.rootView = rootView;
    this.messageEditText = messageEditText;
    this.phoneEditText = phoneEditText;
    this.subjectEditText = subjectEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateQrCodeMmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateQrCodeMmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attaching is left to the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_qr_code_mms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateQrCodeMmsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // The lookup order is edit_text_message, edit_text_phone, edit_text_subject. For example, if
    // edit_text_phone is missing, the message names it and edit_text_subject is not checked.
    missingId: {
      id = R.id.edit_text_message;
      EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.edit_text_phone;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.edit_text_subject;
      EditText subjectEditText = ViewBindings.findChildViewById(rootView, id);
      if (subjectEditText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all three fields are found; a different root
      // type throws ClassCastException.
      return new FragmentCreateQrCodeMmsBinding((LinearLayout) rootView, messageEditText,
          phoneEditText, subjectEditText);
    }
    // Reached only by a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
