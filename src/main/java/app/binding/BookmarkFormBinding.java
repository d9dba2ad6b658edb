/*
 * Binds the two text fields of the fragment_create_qr_code_bookmark layout, a title and a URL,
 * under a LinearLayout root. Both inflate methods delegate to bind, which returns only when both
 * fields are present and otherwise throws, naming the missing ID.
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

public final class BookmarkFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editTextTitle;

  @NonNull
  public final EditText editTextUrl;

  public BookmarkFormBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextTitle,
      @NonNull EditText editTextUrl) {
    this.rootView = rootView;
    this.editTextTitle = editTextTitle;
    this.editTextUrl = editTextUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_qr_code_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkFormBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If the title lookup fails, the URL is never searched, so the error names edit_text_title
    // even when both fields are missing.
    missingId: {
      id = R.id.edit_text_title;
      EditText editTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitle == null) {
        break missingId;
      }

      id = R.id.edit_text_url;
      EditText editTextUrl = ViewBindings.findChildViewById(rootView, id);
      if (editTextUrl == null) {
        break missingId;
      }

      // Casts the root without a lookup. A root other than a LinearLayout throws
      // ClassCastException after both fields have been found.
      return new BookmarkFormBinding((LinearLayout) rootView, editTextTitle, editTextUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
