/*
 * Holds typed references to the fragment_create_barcode screen: a CoordinatorLayout root with an
 * AppBarLayout, a Toolbar, a NestedScrollView and two RecyclerViews with ids recyclerViewBar and
 * recyclerViewQr. The only inflate overload takes a parent and a flag and hands the tree to bind.
 * bind resolves all five views in order and throws on the first one missing. getRoot returns the
 * CoordinatorLayout for the caller to display.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zaltetor.tool.qrcodebarcode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CreateBarcodeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerViewBar;

  @NonNull
  public final RecyclerView recyclerViewQr;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  public CreateBarcodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView recyclerViewBar,
      @NonNull RecyclerView recyclerViewQr, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.recyclerViewBar = recyclerViewBar;
    this.recyclerViewQr = recyclerViewQr;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // There is no one-argument overload here, so callers always pass a parent, possibly null, and
    // the flag.
    View root = inflater.inflate(R.layout.fragment_create_barcode, parent, false);
    // true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateBarcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Views are checked in field order: app_bar_layout, recyclerViewBar, recyclerViewQr,
      // scroll_view, toolbar; the first absent one is the one reported.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewBar;
      RecyclerView recyclerViewBar = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewQr;
      RecyclerView recyclerViewQr = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewQr == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The cast requires the androidx NestedScrollView, not the platform ScrollView; a mismatched
      // type fails with ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Cast to the androidx appcompat Toolbar; a platform android.widget.Toolbar in the layout
      // would fail this cast.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CreateBarcodeBinding((CoordinatorLayout) rootView, appBarLayout, recyclerViewBar,
          recyclerViewQr, scrollView, toolbar);
    }
    // For example, if scroll_view is missing, both lists have already been found, but the message
    // names scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
