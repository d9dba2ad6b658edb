/*
 * Binds the activity_barcode_image layout: the inflate methods inflate it and pass the root to
 * bind. bind looks up eight required children by ID, takes the root itself as the coordinator
 * layout, and returns a binding only when every child is found. It holds the image, text, date,
 * scroll and toolbar views also seen in the barcode screen binding, but no action buttons.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltetor.tool.qrcodebarcode.R;
import com.zaltetor.view.SquareImageView;

public final class BarcodeImageActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final SquareImageView barcodeImageView;

  @NonNull
  public final ImageView schemaImageView;

  @NonNull
  public final FrameLayout barcodeImageBackgroundLayout;

  @NonNull
  public final FrameLayout imageLayout;

  /**
   * Filled by casting the root rather than by a lookup, so it is the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView barcodeTextTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores references without checks; bind guarantees they are non-null. The two FrameLayout and
   * the two TextView parameters sit side by side, so swapping either pair compiles and silently
   * wires the wrong view.
   */
  public BarcodeImageActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SquareImageView barcodeImageView, @NonNull ImageView schemaImageView,
      @NonNull FrameLayout barcodeImageBackgroundLayout, @NonNull FrameLayout imageLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView barcodeTextTextView, @NonNull TextView dateTextView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.barcodeImageView = barcodeImageView;
    this.schemaImageView = schemaImageView;
    this.barcodeImageBackgroundLayout = barcodeImageBackgroundLayout;
    this.imageLayout = imageLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.scrollView = scrollView;
    this.barcodeTextTextView = barcodeTextTextView;
    this.dateTextView = dateTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching is done by the
    // explicit addView below, and bind runs on the root either way.
    View root = inflater.inflate(R.layout.activity_barcode_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeImageActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block with id set to that ID. Views later in the
    // order are not searched at all.
    missingId: {
      id = R.id.image_view_barcode;
      SquareImageView barcodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImageView == null) {
        break missingId;
      }

      id = R.id.image_view_schema;
      ImageView schemaImageView = ViewBindings.findChildViewById(rootView, id);
      if (schemaImageView == null) {
        break missingId;
      }

      id = R.id.layout_barcode_image_background;
      FrameLayout barcodeImageBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImageBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.layout_image;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // Cast with no null check and no ID recorded. A root that is not a CoordinatorLayout throws
      // ClassCastException, but only after the four image-related lookups have succeeded.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view_barcode_text;
      TextView barcodeTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTextTextView == null) {
        break missingId;
      }

      id = R.id.text_view_date;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new BarcodeImageActivityBinding((CoordinatorLayout) rootView, barcodeImageView,
          schemaImageView, barcodeImageBackgroundLayout, imageLayout, coordinatorLayout, scrollView,
          barcodeTextTextView, dateTextView, toolbar);
    }
    // id names the first view that failed. For example, if text_view_date is missing, the six
    // lookups before it succeed, the seventh breaks, and the message names the date ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
