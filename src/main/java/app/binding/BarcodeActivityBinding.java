/*
 * Wraps the activity_barcode layout so callers get each view it needs as a typed, non-null field
 * instead of looking it up by ID. There are two ways in: inflate the layout through one of the two
 * inflate methods, or pass an already inflated root to bind. Both paths end in bind, which finds
 * each required child by its resource ID, casts the root to CoordinatorLayout and hands all the
 * references to the constructor. If any required view is absent, bind throws instead of returning
 * a partly filled object, so code holding an instance can use any field without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltetor.tool.qrcodebarcode.R;
import com.zaltetor.view.IconButton;
import com.zaltetor.view.SquareImageView;

/**
 * Holds references only: it creates no views and keeps no state besides its final fields, so one
 * instance stays tied to the single view tree it was bound from. Binding the same root twice gives
 * two objects that point at the same views.
 */
public final class BarcodeActivityBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns. This is the view to attach to a window or
   * parent.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Each field type matches the type used at its lookup in bind. If a view's class changes in the
   * layout but the type here does not, bind fails with a ClassCastException when that view is
   * assigned.
   */
  @NonNull
  public final IconButton addToCalendarButton;

  @NonNull
  public final IconButton addToContactsButton;

  /**
   * Three numbered call buttons, each with its own ID and each required by bind, so removing any
   * one of them from the layout makes binding fail.
   */
  @NonNull
  public final IconButton callPhone1Button;

  @NonNull
  public final IconButton callPhone2Button;

  @NonNull
  public final IconButton callPhone3Button;

  @NonNull
  public final IconButton connectToWifiButton;

  @NonNull
  public final IconButton copyButton;

  @NonNull
  public final IconButton copyNetworkNameButton;

  @NonNull
  public final IconButton copyNetworkPasswordButton;

  /**
   * Unlike the neighbouring action controls, this one is typed as a plain ImageView, so IconButton
   * members are not reachable through this field.
   */
  @NonNull
  public final ImageView editNameButton;

  @NonNull
  public final IconButton openLinkButton;

  @NonNull
  public final IconButton openWifiSettingsButton;

  @NonNull
  public final IconButton saveBookmarkButton;

  /**
   * Same numbered pattern as the call buttons: three distinct IDs, looked up in the order 1, 2, 3.
   */
  @NonNull
  public final IconButton sendEmail1Button;

  @NonNull
  public final IconButton sendEmail2Button;

  @NonNull
  public final IconButton sendEmail3Button;

  @NonNull
  public final IconButton sendSmsOrMms1Button;

  @NonNull
  public final IconButton sendSmsOrMms2Button;

  @NonNull
  public final IconButton sendSmsOrMms3Button;

  @NonNull
  public final IconButton shareAsImageButton;

  @NonNull
  public final IconButton shareAsTextButton;

  @NonNull
  public final IconButton showLocationButton;

  /**
   * Typed as SquareImageView, and bind looks it up with that type, so the image_view_barcode
   * element must be that class or a subclass.
   */
  @NonNull
  public final SquareImageView barcodeImageView;

  @NonNull
  public final ImageView schemaImageView;

  @NonNull
  public final FrameLayout barcodeImageBackgroundLayout;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * Not a separate child. bind fills it by casting the root, so it refers to the same object as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView barcodeNameTextView;

  @NonNull
  public final TextView barcodeTextTextView;

  @NonNull
  public final TextView countryTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the references without checking them; bind is the path that guarantees they are
   * non-null. Many parameters share the IconButton type, so swapping two arguments still compiles
   * and silently wires a field to the wrong button. The order here must match the call at the end
   * of bind.
   */
  public BarcodeActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IconButton addToCalendarButton, @NonNull IconButton addToContactsButton,
      @NonNull IconButton callPhone1Button, @NonNull IconButton callPhone2Button,
      @NonNull IconButton callPhone3Button, @NonNull IconButton connectToWifiButton,
      @NonNull IconButton copyButton, @NonNull IconButton copyNetworkNameButton,
      @NonNull IconButton copyNetworkPasswordButton, @NonNull ImageView editNameButton,
      @NonNull IconButton openLinkButton, @NonNull IconButton openWifiSettingsButton,
      @NonNull IconButton saveBookmarkButton, @NonNull IconButton sendEmail1Button,
      @NonNull IconButton sendEmail2Button, @NonNull IconButton sendEmail3Button,
      @NonNull IconButton sendSmsOrMms1Button, @NonNull IconButton sendSmsOrMms2Button,
      @NonNull IconButton sendSmsOrMms3Button, @NonNull IconButton shareAsImageButton,
      @NonNull IconButton shareAsTextButton, @NonNull IconButton showLocationButton,
      @NonNull SquareImageView barcodeImageView, @NonNull ImageView schemaImageView,
      @NonNull FrameLayout barcodeImageBackgroundLayout, @NonNull FrameLayout imageLayout,
      @NonNull ProgressBar loadingProgressBar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView barcodeNameTextView,
      @NonNull TextView barcodeTextTextView, @NonNull TextView countryTextView,
      @NonNull TextView dateTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addToCalendarButton = addToCalendarButton;
    this.addToContactsButton = addToContactsButton;
    this.callPhone1Button = callPhone1Button;
    this.callPhone2Button = callPhone2Button;
    this.callPhone3Button = callPhone3Button;
    this.connectToWifiButton = connectToWifiButton;
    this.copyButton = copyButton;
    this.copyNetworkNameButton = copyNetworkNameButton;
    this.copyNetworkPasswordButton = copyNetworkPasswordButton;
    this.editNameButton = editNameButton;
    this.openLinkButton = openLinkButton;
    this.openWifiSettingsButton = openWifiSettingsButton;
    this.saveBookmarkButton = saveBookmarkButton;
    this.sendEmail1Button = sendEmail1Button;
    this.sendEmail2Button = sendEmail2Button;
    this.sendEmail3Button = sendEmail3Button;
    this.sendSmsOrMms1Button = sendSmsOrMms1Button;
    this.sendSmsOrMms2Button = sendSmsOrMms2Button;
    this.sendSmsOrMms3Button = sendSmsOrMms3Button;
    this.shareAsImageButton = shareAsImageButton;
    this.shareAsTextButton = shareAsTextButton;
    this.showLocationButton = showLocationButton;
    this.barcodeImageView = barcodeImageView;
    this.schemaImageView = schemaImageView;
    this.barcodeImageBackgroundLayout = barcodeImageBackgroundLayout;
    this.imageLayout = imageLayout;
    this.loadingProgressBar = loadingProgressBar;
    this.coordinatorLayout = coordinatorLayout;
    this.scrollView = scrollView;
    this.barcodeNameTextView = barcodeNameTextView;
    this.barcodeTextTextView = barcodeTextTextView;
    this.countryTextView = countryTextView;
    this.dateTextView = dateTextView;
    this.toolbar = toolbar;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers can use the root as a
   * coordinator without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no layout params for the root, so the layout_ attributes
   * on the root element are not applied here.
   */
  @NonNull
  public static BarcodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asks to attach. The parent only
    // supplies layout params here, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflating a layout that lacks a required view throws from
    // bind rather than returning.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree. The root must be a CoordinatorLayout, since it
   * is cast twice below. Every listed ID must resolve to a view under the root, and that view must
   * have the type its field expects.
   */
  @NonNull
  public static BarcodeActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Labelled block: any null lookup breaks out of it, skips the constructor and falls through to
    // the error code, with id still holding the ID that failed. Only the first missing view in
    // this order is reported; a second missing one shows up only after the first is fixed.
    missingId: {
      id = R.id.button_add_to_calendar;
      IconButton addToCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendarButton == null) {
        break missingId;
      }

      id = R.id.button_add_to_contacts;
      IconButton addToContactsButton = ViewBindings.findChildViewById(rootView, id);
      if (addToContactsButton == null) {
        break missingId;
      }

      id = R.id.button_call_phone_1;
      IconButton callPhone1Button = ViewBindings.findChildViewById(rootView, id);
      if (callPhone1Button == null) {
        break missingId;
      }

      id = R.id.button_call_phone_2;
      IconButton callPhone2Button = ViewBindings.findChildViewById(rootView, id);
      if (callPhone2Button == null) {
        break missingId;
      }

      id = R.id.button_call_phone_3;
      IconButton callPhone3Button = ViewBindings.findChildViewById(rootView, id);
      if (callPhone3Button == null) {
        break missingId;
      }

      id = R.id.button_connect_to_wifi;
      IconButton connectToWifiButton = ViewBindings.findChildViewById(rootView, id);
      if (connectToWifiButton == null) {
        break missingId;
      }

      id = R.id.button_copy;
      IconButton copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.button_copy_network_name;
      IconButton copyNetworkNameButton = ViewBindings.findChildViewById(rootView, id);
      if (copyNetworkNameButton == null) {
        break missingId;
      }

      id = R.id.button_copy_network_password;
      IconButton copyNetworkPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (copyNetworkPasswordButton == null) {
        break missingId;
      }

      id = R.id.button_edit_name;
      // Looked up as ImageView, the only action control here not typed as IconButton.
      ImageView editNameButton = ViewBindings.findChildViewById(rootView, id);
      if (editNameButton == null) {
        break missingId;
      }

      id = R.id.button_open_link;
      IconButton openLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (openLinkButton == null) {
        break missingId;
      }

      id = R.id.button_open_wifi_settings;
      IconButton openWifiSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (openWifiSettingsButton == null) {
        break missingId;
      }

      id = R.id.button_save_bookmark;
      IconButton saveBookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (saveBookmarkButton == null) {
        break missingId;
      }

      id = R.id.button_send_email_1;
      IconButton sendEmail1Button = ViewBindings.findChildViewById(rootView, id);
      if (sendEmail1Button == null) {
        break missingId;
      }

      id = R.id.button_send_email_2;
      IconButton sendEmail2Button = ViewBindings.findChildViewById(rootView, id);
      if (sendEmail2Button == null) {
        break missingId;
      }

      id = R.id.button_send_email_3;
      IconButton sendEmail3Button = ViewBindings.findChildViewById(rootView, id);
      if (sendEmail3Button == null) {
        break missingId;
      }

      id = R.id.button_send_sms_or_mms_1;
      IconButton sendSmsOrMms1Button = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsOrMms1Button == null) {
        break missingId;
      }

      id = R.id.button_send_sms_or_mms_2;
      IconButton sendSmsOrMms2Button = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsOrMms2Button == null) {
        break missingId;
      }

      id = R.id.button_send_sms_or_mms_3;
      IconButton sendSmsOrMms3Button = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsOrMms3Button == null) {
        break missingId;
      }

      id = R.id.button_share_as_image;
      IconButton shareAsImageButton = ViewBindings.findChildViewById(rootView, id);
      if (shareAsImageButton == null) {
        break missingId;
      }

      id = R.id.button_share_as_text;
      IconButton shareAsTextButton = ViewBindings.findChildViewById(rootView, id);
      if (shareAsTextButton == null) {
        break missingId;
      }

      id = R.id.button_show_location;
      IconButton showLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (showLocationButton == null) {
        break missingId;
      }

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

      id = R.id.progress_bar_loading;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, with no null check and no ID recorded. If the root
      // is not a CoordinatorLayout this throws ClassCastException, but only after all the earlier
      // lookups have succeeded.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view_barcode_name;
      TextView barcodeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeNameTextView == null) {
        break missingId;
      }

      id = R.id.text_view_barcode_text;
      TextView barcodeTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTextTextView == null) {
        break missingId;
      }

      id = R.id.text_view_country;
      TextView countryTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryTextView == null) {
        break missingId;
      }

      id = R.id.text_view_date;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      // Last check. Reaching the return below means all thirty-three looked-up views are non-null.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again here even though coordinatorLayout already holds the cast value, so
      // rootView and coordinatorLayout end up as the same object.
      return new BarcodeActivityBinding((CoordinatorLayout) rootView, addToCalendarButton,
          addToContactsButton, callPhone1Button, callPhone2Button, callPhone3Button,
          connectToWifiButton, copyButton, copyNetworkNameButton, copyNetworkPasswordButton,
          editNameButton, openLinkButton, openWifiSettingsButton, saveBookmarkButton,
          sendEmail1Button, sendEmail2Button, sendEmail3Button, sendSmsOrMms1Button,
          sendSmsOrMms2Button, sendSmsOrMms3Button, shareAsImageButton, shareAsTextButton,
          showLocationButton, barcodeImageView, schemaImageView, barcodeImageBackgroundLayout,
          imageLayout, loadingProgressBar, coordinatorLayout, scrollView, barcodeNameTextView,
          barcodeTextTextView, countryTextView, dateTextView, toolbar);
    }
    // Reached only through a break, so id is the first ID whose lookup returned null.
    // getResourceName turns it into the package:type/entry form. For example, if button_copy is
    // the first one missing, the six lookups before it succeed, the seventh breaks, and the name
    // ends in id/button_copy.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so the failure appears at bind time with the missing view
    // named, rather than later as an unexplained null in a non-null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
