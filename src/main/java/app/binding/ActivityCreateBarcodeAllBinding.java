/*
 * Holds typed references to the views of the activity_create_barcode_all layout: an app bar, two
 * RecyclerViews, a NestedScrollView and a Toolbar under a CoordinatorLayout root. Both inflate
 * overloads end in bind. bind looks up each required child by id and either builds the binding or
 * throws a NullPointerException that names the first id it could not find. All fields are final
 * and set once in the constructor, so a binding keeps the views that were found when it was
 * created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zaltetor.tool.qrcodebarcode.R;

public final class ActivityCreateBarcodeAllBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerViewBar1d;

  @NonNull
  public final RecyclerView recyclerViewBar2d;

  /**
   * This is the same object as rootView, because bind fills both fields by casting the root view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  public ActivityCreateBarcodeAllBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView recyclerViewBar1d,
      @NonNull RecyclerView recyclerViewBar2d, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.recyclerViewBar1d = recyclerViewBar1d;
    this.recyclerViewBar2d = recyclerViewBar2d;
    this.coordinatorLayout = coordinatorLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateBarcodeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBarcodeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while always using false for attach lets the inflater build layout params
    // from the parent; the view is attached by the next step instead. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_create_barcode_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateBarcodeAllBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Each lookup first stores its id in id, so after a break id holds the id that failed. For
    // example, if app_bar_layout is found but recyclerViewBar1d is not, the exception names
    // recyclerViewBar1d, and the later ids are never checked.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewBar1d;
      RecyclerView recyclerViewBar1d = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBar1d == null) {
        break missingId;
      }

      id = R.id.recyclerViewBar2d;
      RecyclerView recyclerViewBar2d = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBar2d == null) {
        break missingId;
      }

      // This step does no lookup because the root itself is the coordinator layout; the cast
      // throws ClassCastException if the layout's root is another view type.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCreateBarcodeAllBinding((CoordinatorLayout) rootView, appBarLayout,
          recyclerViewBar1d, recyclerViewBar2d, coordinatorLayout, scrollView, toolbar);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
