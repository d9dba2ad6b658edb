/*
 * View binding for one row of the language list. inflate creates item_language, and bind finds the
 * container, flag icon, two language labels and selection icon and returns them as fields. The
 * root is a ConstraintLayout separate from the container field, which is a child with id
 * container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.zaltetor.tool.qrcodebarcode.R;

/**
 * Binding for item_language.
 */
public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconLanguage;

  @NonNull
  public final TextView internationalLanguage;

  @NonNull
  public final TextView nationalLanguage;

  @NonNull
  public final ImageView selectIcon;

  public LanguageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull ImageView iconLanguage, @NonNull TextView internationalLanguage, @NonNull TextView nationalLanguage, @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.container = container;
    this.iconLanguage = iconLanguage;
    this.internationalLanguage = internationalLanguage;
    this.nationalLanguage = nationalLanguage;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes in item_language are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is still passed so the root's layout params are built for it, while attaching
    // waits for addView. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Five ids are checked in order: container, iconLanguage, internationalLanguage,
    // nationalLanguage, selectIcon.
    missingId: {
      id = R.id.container;
      // Each cast assumes the id sits on a view of that class; any other class throws
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iconLanguage;
      ImageView iconLanguage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconLanguage == null) {
        break missingId;
      }

      id = R.id.internationalLanguage;
      TextView internationalLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (internationalLanguage == null) {
        break missingId;
      }

      id = R.id.nationalLanguage;
      TextView nationalLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nationalLanguage == null) {
        break missingId;
      }

      id = R.id.selectIcon;
      ImageView selectIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      // rootView is cast too, so the row layout's root must be a ConstraintLayout.
      return new LanguageItemBinding((ConstraintLayout) rootView, container, iconLanguage, internationalLanguage, nationalLanguage, selectIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a row missing only selectIcon passes the first four checks and throws with the
    // resource name of R.id.selectIcon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
