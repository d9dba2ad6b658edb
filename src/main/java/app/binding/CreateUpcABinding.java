/*
 * Binds fragment_create_upc_a to a two-field holder made of its FrameLayout root and the EditText
 * with id edit_text. Both creation paths run through bind, which throws NullPointerException with
 * the resource name when the EditText is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltetor.tool.qrcodebarcode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CreateUpcABinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText editText;

  public CreateUpcABinding(@NonNull FrameLayout rootView, @NonNull EditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateUpcABinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, so the root gets no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateUpcABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, which leaves attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_create_upc_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateUpcABinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.edit_text;
      // This is the sole required child; its absence is the only way to reach the exception below.
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      return new CreateUpcABinding((FrameLayout) rootView, editText);
    }
    // Yields a string of the form package:id/edit_text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
