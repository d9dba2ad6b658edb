/*
 * Binds the fragment_create_qr_code_location layout, a LinearLayout root with three EditTexts for
 * altitude, latitude and longitude. Each inflate overload passes the inflated root to bind. bind
 * finds the three fields in that order and either constructs the binding or throws a
 * NullPointerException naming the first id that was not found.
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

public final class FragmentCreateQrCodeLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText altitudeEditText;

  @NonNull
  public final EditText latitudeEditText;

  @NonNull
  public final EditText longitudeEditText;

  public FragmentCreateQrCodeLocationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText altitudeEditText, @NonNull EditText latitudeEditText,
      @NonNull EditText longitudeEditText) {
    this.rootView = rootView;
    this.altitudeEditText = altitudeEditText;
    this.latitudeEditText = latitudeEditText;
    this.longitudeEditText = longitudeEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateQrCodeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateQrCodeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, gives the root its layout params without attaching it; attaching
    // is done by the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_qr_code_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateQrCodeLocationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // The lookup order is altitude, latitude, longitude. For example, with only
    // edit_text_longitude missing, the first two lookups succeed and the message names
    // edit_text_longitude.
    missingId: {
      id = R.id.edit_text_altitude;
      EditText altitudeEditText = ViewBindings.findChildViewById(rootView, id);
      if (altitudeEditText == null) {
        break missingId;
      }

      id = R.id.edit_text_latitude;
      EditText latitudeEditText = ViewBindings.findChildViewById(rootView, id);
      if (latitudeEditText == null) {
        break missingId;
      }

      id = R.id.edit_text_longitude;
      EditText longitudeEditText = ViewBindings.findChildViewById(rootView, id);
      if (longitudeEditText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three EditTexts were found; a different
      // root type throws ClassCastException here.
      return new FragmentCreateQrCodeLocationBinding((LinearLayout) rootView, altitudeEditText,
          latitudeEditText, longitudeEditText);
    }
    // id is the id assigned just before the failed lookup, so it names the missing EditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
