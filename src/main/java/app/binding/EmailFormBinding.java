/*
 * Binds fragment_create_qr_code_email: fields for the email address, subject and message under a
 * LinearLayout root. Both inflate methods finish in bind. bind looks the three fields up by ID in
 * the order email, message, subject and throws on the first one it cannot find instead of
 * returning a partial binding.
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

public final class EmailFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final EditText subjectEditText;

  /**
   * The three EditText parameters share a type, so their order (email, message, subject) must
   * match bind's call. A swap compiles and silently mixes up the fields.
   */
  public EmailFormBinding(@NonNull LinearLayout rootView, @NonNull EditText emailEditText,
      @NonNull EditText messageEditText, @NonNull EditText subjectEditText) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.messageEditText = messageEditText;
    this.subjectEditText = subjectEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attaching happens through
    // the explicit addView.
    View root = inflater.inflate(R.layout.fragment_create_qr_code_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailFormBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_text_email;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.edit_text_message;
      EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.edit_text_subject;
      EditText subjectEditText = ViewBindings.findChildViewById(rootView, id);
      if (subjectEditText == null) {
        break missingId;
      }

      return new EmailFormBinding((LinearLayout) rootView, emailEditText, messageEditText,
          subjectEditText);
    }
    // id holds the first ID that failed. With edit_text_message missing, the email lookup
    // succeeds, the second lookup breaks, and the message names the message field's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
