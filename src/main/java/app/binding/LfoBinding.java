/*
 * Holds typed references for the fragment_lfo layout: a ConstraintLayout root, an inner
 * ConstraintLayout, two ImageViews, a RecyclerView, a FrameLayout, a TextView, and a nested
 * binding built from the view with id includeShimmer. inflate builds the tree and calls bind,
 * which resolves each id in turn. For includeShimmer, bind passes the found view to
 * NativeAdBinding.bind, so the nested binding is built from it. A missing view stops the whole
 * bind with a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltetor.tool.qrcodebarcode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Named constraintLayout but looked up through the id constraintLayout2, so the field name and
   * the layout id do not match.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgChooseLanguage;

  /**
   * Holds the NativeAdBinding produced from the includeShimmer view rather than the view itself.
   */
  @NonNull
  public final NativeAdBinding includeShimmer;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final RecyclerView recycleViewLanguage;

  @NonNull
  public final TextView textView16;

  public LfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgBack,
      @NonNull ImageView imgChooseLanguage, @NonNull NativeAdBinding includeShimmer,
      @NonNull FrameLayout layoutAdNative, @NonNull RecyclerView recycleViewLanguage,
      @NonNull TextView textView16) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imgBack = imgBack;
    this.imgChooseLanguage = imgChooseLanguage;
    this.includeShimmer = includeShimmer;
    this.layoutAdNative = layoutAdNative;
    this.recycleViewLanguage = recycleViewLanguage;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Only the three-argument form exists; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_lfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgChooseLanguage;
      ImageView imgChooseLanguage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgChooseLanguage == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Looked up as a plain View because it is handed on whole to NativeAdBinding.bind.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Runs before the remaining lookups; any exception from this call escapes bind directly,
      // ahead of the checks on layoutAdNative, recycleViewLanguage and textView16, and is not
      // turned into the missing-view message below.
      NativeAdBinding binding_includeShimmer = NativeAdBinding.bind(includeShimmer);

      id = R.id.layoutAdNative;
      FrameLayout layoutAdNative = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      id = R.id.recycleViewLanguage;
      RecyclerView recycleViewLanguage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleViewLanguage == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // The nested binding, not the raw includeShimmer view, goes into the constructor.
      return new LfoBinding((ConstraintLayout) rootView, constraintLayout, imgBack,
          imgChooseLanguage, binding_includeShimmer, layoutAdNative, recycleViewLanguage,
          textView16);
    }
    // For example, a layout without imgChooseLanguage leaves id at R.id.imgChooseLanguage, and
    // that name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
