/*
 * Holds typed references to the fragment_scan_barcode screen under a ConstraintLayout root. These
 * are a CodeScannerView, a zoom SeekBar with decrease and increase ImageViews, and flash and
 * scan-from-file ImageViews, TextViews and FrameLayouts. inflate creates the tree and passes it to
 * bind, which resolves all ten views in field order and throws on the first one absent. The holder
 * only stores references; no listener or scanner setup happens in this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.budiyev.android.codescanner.CodeScannerView;
import com.zaltetor.tool.qrcodebarcode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScanBarcodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as ImageView although named as a button, so the layout must use an ImageView or
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final ImageView buttonDecreaseZoom;

  @NonNull
  public final ImageView buttonIncreaseZoom;

  @NonNull
  public final ImageView imageViewFlash;

  @NonNull
  public final ImageView imageViewScanFromFile;

  @NonNull
  public final FrameLayout layoutFlashContainer;

  @NonNull
  public final FrameLayout layoutScanFromFileContainer;

  /**
   * Typed as the code scanner library's CodeScannerView, so the layout's scanner_view must be that
   * class or a subclass.
   */
  @NonNull
  public final CodeScannerView scannerView;

  /**
   * A platform SeekBar; any widget with this id that does not extend SeekBar fails the cast in
   * bind.
   */
  @NonNull
  public final SeekBar seekBarZoom;

  @NonNull
  public final TextView textViewFlash;

  @NonNull
  public final TextView textViewScanFromFile;

  public ScanBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonDecreaseZoom, @NonNull ImageView buttonIncreaseZoom,
      @NonNull ImageView imageViewFlash, @NonNull ImageView imageViewScanFromFile,
      @NonNull FrameLayout layoutFlashContainer, @NonNull FrameLayout layoutScanFromFileContainer,
      @NonNull CodeScannerView scannerView, @NonNull SeekBar seekBarZoom,
      @NonNull TextView textViewFlash, @NonNull TextView textViewScanFromFile) {
    this.rootView = rootView;
    this.buttonDecreaseZoom = buttonDecreaseZoom;
    this.buttonIncreaseZoom = buttonIncreaseZoom;
    this.imageViewFlash = imageViewFlash;
    this.imageViewScanFromFile = imageViewScanFromFile;
    this.layoutFlashContainer = layoutFlashContainer;
    this.layoutScanFromFileContainer = layoutScanFromFileContainer;
    this.scannerView = scannerView;
    this.seekBarZoom = seekBarZoom;
    this.textViewFlash = textViewFlash;
    this.textViewScanFromFile = textViewScanFromFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the flag below controls whether parent receives the root.
    View root = inflater.inflate(R.layout.fragment_scan_barcode, parent, false);
    // true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanBarcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ten lookups follow in declaration order and the first null one is reported, so a layout
      // missing both button_decrease_zoom and seek_bar_zoom names only button_decrease_zoom.
      id = R.id.button_decrease_zoom;
      ImageView buttonDecreaseZoom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonDecreaseZoom == null) {
        break missingId;
      }

      id = R.id.button_increase_zoom;
      ImageView buttonIncreaseZoom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonIncreaseZoom == null) {
        break missingId;
      }

      id = R.id.image_view_flash;
      ImageView imageViewFlash = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewFlash == null) {
        break missingId;
      }

      id = R.id.image_view_scan_from_file;
      ImageView imageViewScanFromFile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewScanFromFile == null) {
        break missingId;
      }

      id = R.id.layout_flash_container;
      FrameLayout layoutFlashContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFlashContainer == null) {
        break missingId;
      }

      id = R.id.layout_scan_from_file_container;
      FrameLayout layoutScanFromFileContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutScanFromFileContainer == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      // A cast failure here raises ClassCastException, not the missing-view NullPointerException.
      CodeScannerView scannerView = (CodeScannerView) ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.seek_bar_zoom;
      SeekBar seekBarZoom = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBarZoom == null) {
        break missingId;
      }

      id = R.id.text_view_flash;
      TextView textViewFlash = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewFlash == null) {
        break missingId;
      }

      id = R.id.text_view_scan_from_file;
      TextView textViewScanFromFile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewScanFromFile == null) {
        break missingId;
      }

      // Built only after all ten views were found, so every field is non-null as annotated.
      return new ScanBarcodeBinding((ConstraintLayout) rootView, buttonDecreaseZoom,
          buttonIncreaseZoom, imageViewFlash, imageViewScanFromFile, layoutFlashContainer,
          layoutScanFromFileContainer, scannerView, seekBarZoom, textViewFlash, textViewScanFromFile);
    }
    // For example, a layout missing text_view_flash reaches here after eight successful lookups
    // with id equal to R.id.text_view_flash, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
