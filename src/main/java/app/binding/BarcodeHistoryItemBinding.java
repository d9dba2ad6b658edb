/*
 * Wraps the item_barcode_history layout as a holder of typed view fields for one history row: a
 * delimiter, favorite and schema icons, an image frame, and date, format and text labels. Either
 * inflate overload builds the tree and passes it to bind. bind resolves all seven views by id
 * before any object exists, so a holder is either complete or never created. getRoot returns the
 * RelativeLayout at the top of the row.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltetor.tool.qrcodebarcode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BarcodeHistoryItemBinding implements ViewBinding {
  /**
   * Same object as the view bind received, kept as its RelativeLayout type so getRoot needs no
   * cast.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View delimiter;

  @NonNull
  public final ImageView imageViewFavorite;

  @NonNull
  public final ImageView imageViewSchema;

  @NonNull
  public final FrameLayout layoutImage;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewFormat;

  @NonNull
  public final TextView textViewText;

  public BarcodeHistoryItemBinding(@NonNull RelativeLayout rootView, @NonNull View delimiter,
      @NonNull ImageView imageViewFavorite, @NonNull ImageView imageViewSchema,
      @NonNull FrameLayout layoutImage, @NonNull TextView textViewDate,
      @NonNull TextView textViewFormat, @NonNull TextView textViewText) {
    this.rootView = rootView;
    this.delimiter = delimiter;
    this.imageViewFavorite = imageViewFavorite;
    this.imageViewSchema = imageViewSchema;
    this.layoutImage = layoutImage;
    this.textViewDate = textViewDate;
    this.textViewFormat = textViewFormat;
    this.textViewText = textViewText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding the row to it happens
    // below, and only on request.
    View root = inflater.inflate(R.layout.item_barcode_history, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so attaching needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared; the first null decides which id is
      // reported, even if later views are also missing.
      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.image_view_favorite;
      ImageView imageViewFavorite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewFavorite == null) {
        break missingId;
      }

      id = R.id.image_view_schema;
      ImageView imageViewSchema = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewSchema == null) {
        break missingId;
      }

      id = R.id.layout_image;
      FrameLayout layoutImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.text_view_date;
      TextView textViewDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.text_view_format;
      TextView textViewFormat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewFormat == null) {
        break missingId;
      }

      id = R.id.text_view_text;
      TextView textViewText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewText == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout whose top view has another type fails here with
      // ClassCastException instead of the missing-view error.
      return new BarcodeHistoryItemBinding((RelativeLayout) rootView, delimiter, imageViewFavorite,
          imageViewSchema, layoutImage, textViewDate, textViewFormat, textViewText);
    }
    // getResourceName turns the stored int into a readable name such as package:id/text_view_date
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
