/*
 * Holds typed references to the activity_create_qr_code_all layout: an AppBarLayout, one
 * RecyclerView and a Toolbar under a ConstraintLayout root. inflate creates the hierarchy and
 * hands it to bind. bind resolves the children in a fixed order and either returns the binding or
 * throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zaltetor.tool.qrcodebarcode.R;

public final class ActivityCreateQrCodeAllBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This refers to the root view itself, cast in bind, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Toolbar toolbar;

  public ActivityCreateQrCodeAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.constraintLayout = constraintLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateQrCodeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateQrCodeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent even when attachToParent is false; attaching happens
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_qr_code_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateQrCodeAllBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Checked in order: app_bar_layout, recyclerViewQr, then toolbar. If both recyclerViewQr and
    // toolbar are absent, the message names recyclerViewQr because the break happens there first.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The id recyclerViewQr fills the field recyclerView.
      id = R.id.recyclerViewQr;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of the layout is not a
      // ConstraintLayout, and that failure comes before the toolbar check.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCreateQrCodeAllBinding((ConstraintLayout) rootView, appBarLayout,
          recyclerView, constraintLayout, toolbar);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
