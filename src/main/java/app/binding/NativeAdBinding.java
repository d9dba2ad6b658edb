/*
 * Binds the shimmer placeholder layout, whose root view is itself the shimmer container, so both
 * fields hold the same ShimmerFrameLayout. inflate always inflates without attaching, adds the
 * root to the parent itself when asked, and then hands the root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zaltetor.tool.qrcodebarcode.R;

/**
 * Binding for layout_native_shimmer.
 */
public final class NativeAdBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  public NativeAdBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach set to false still lets the parent supply the root's layout
    // params, while attaching stays under the flag below.
    View root = inflater.inflate(R.layout.layout_native_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    // The include's root is the container itself.
    ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;
    // Both arguments are the same object; a root of any other view type fails this cast with
    // ClassCastException.
    return new NativeAdBinding((ShimmerFrameLayout) rootView, shimmerContainer);
  }
}
