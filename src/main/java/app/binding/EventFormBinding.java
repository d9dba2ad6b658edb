/*
 * View binding for the event form. inflate creates fragment_create_qr_code_event, and bind fetches
 * its five EditTexts for title, start, end, location and description. The root must be a
 * LinearLayout. The fields are final, so a binding stays tied to the views it was made from, and a
 * new form needs a new inflate.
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
import com.zaltetor.tool.qrcodebarcode.R;

/**
 * Binding for fragment_create_qr_code_event.
 */
public final class EventFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText titleEditText;

  @NonNull
  public final EditText startEditText;

  @NonNull
  public final EditText endEditText;

  @NonNull
  public final EditText locationEditText;

  @NonNull
  public final EditText descriptionEditText;

  public EventFormBinding(@NonNull LinearLayout rootView, @NonNull EditText titleEditText, @NonNull EditText startEditText, @NonNull EditText endEditText, @NonNull EditText locationEditText, @NonNull EditText descriptionEditText) {
    this.rootView = rootView;
    this.titleEditText = titleEditText;
    this.startEditText = startEditText;
    this.endEditText = endEditText;
    this.locationEditText = locationEditText;
    this.descriptionEditText = descriptionEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by addView afterward, so bind always sees the layout root. A true
    // flag with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_create_qr_code_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Views are looked up in field order, title first, so the exception names the earliest field
    // that is absent.
    missingId: {
      id = R.id.edit_text_title;
      // No cast is needed here, because findChildViewById's generic return type is inferred as
      // EditText.
      EditText titleEditText = ViewBindings.findChildViewById(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.edit_text_event_start;
      EditText startEditText = ViewBindings.findChildViewById(rootView, id);
      if (startEditText == null) {
        break missingId;
      }

      id = R.id.edit_text_event_end;
      EditText endEditText = ViewBindings.findChildViewById(rootView, id);
      if (endEditText == null) {
        break missingId;
      }

      id = R.id.edit_text_location;
      EditText locationEditText = ViewBindings.findChildViewById(rootView, id);
      if (locationEditText == null) {
        break missingId;
      }

      id = R.id.edit_text_description;
      EditText descriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEditText == null) {
        break missingId;
      }

      // The rootView cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new EventFormBinding((LinearLayout) rootView, titleEditText, startEditText, endEditText, locationEditText, descriptionEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with the first three present but edit_text_location absent, id holds
    // R.id.edit_text_location and the message ends with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
