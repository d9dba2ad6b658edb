/*
 * Runs the language-picking screen with a native ad under the list. When not opened from settings,
 * choosing a language moves on to the next screen, and the ad comes from the first-screen ad that
 * NativeAdManager holds. From settings, a back button is shown, choosing a language stays here,
 * and the ad is set to failed at once. The ad helper is created lazily on first use and bound to
 * the activity.
 */
package com.zaltetor.ui.language;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zaltetor.tool.qrcodebarcode.R;

import admodels.NativeAdData;
import ads3.NativeAdManager;
import app.binding.LfoBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function3;
import app.language.ui.LanguageBaseFragment;
import model.Language;
import nativeads.NativeAdConfig;
import nativeads.NativeAdHelper;
import nativeadstate.NativeAdStatus;
import app.prefs.RemoteConfig;

public class LFOFragment extends LanguageBaseFragment {


	/**
	 * Built on first access and then cached, so getActivity() must be non-null at that moment;
	 * loadNativeAd, called from onViewReady, is the first caller in this class.
	 */
	public final Lazy<NativeAdHelper> nativeAdDelegate = LazyKt.lazy(() -> createNativeAd());

	@Override
	public Function3<LayoutInflater, ViewGroup, Boolean, LfoBinding> getBindingInflater() {
		return LfoBinding::inflate;
	}


	@Override
	public void initListeners() {}

	@Override
	public void onViewReady(Bundle savedInstanceState) {
		super.onViewReady(savedInstanceState);
		View imgBack = getBinding().imgBack;
		imgBack.setVisibility(isOpenedFromSettings() ? View.VISIBLE : View.GONE);
		loadNativeAd();
	}

	@Override
	public void onLanguageChanged(Language language) {
		selectLanguage(language);
		// From settings the choice is only stored; the screen does not move on.
		if (!isOpenedFromSettings()) openSelectScreen();
	}

	public final NativeAdHelper getNativeAd() {
		return nativeAdDelegate.getValue();
	}

	public final NativeAdHelper createNativeAd() {
		FragmentActivity activity = getActivity();
		if (activity != null) {
			// The 2 is the default-argument mask: the second parameter keeps its default value
			NativeAdConfig config = new NativeAdConfig("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", null,
					Boolean.TRUE.equals(RemoteConfig.Companion.getInstance().getIsShowNativeLanguage()), true,
					R.layout.layout_native_big, "Native_language", 2, null);
			return new NativeAdHelper(activity, this, config);
		}
		// Kotlin's lazy caches this null too, so every later getNativeAd() returns null and each
		// ad step is skipped for this fragment's lifetime.
		return null;
	}

	public final void loadNativeAd() {
		FrameLayout adContainer = getBinding().layoutAdNative;
		NativeAdHelper nativeAd = getNativeAd();
		if (nativeAd != null) nativeAd.setAdContainer(adContainer);
		ShimmerFrameLayout shimmerLayout = getBinding().includeShimmer.shimmerContainer;
		if (nativeAd != null) nativeAd.setShimmerLayout(shimmerLayout);
		if (isOpenedFromSettings()) {
			// No observer is attached on this path, so the helper stays Failed.
			if (nativeAd != null) nativeAd.setNativeAdState(NativeAdStatus.Failed.create());
		} else {
			LiveData nativeAdLiveData = NativeAdManager.INSTANCE.getNativeLfo1Ad();
			// Tied to the view lifecycle, so the observer is removed when the view is destroyed;
			// LiveData also hands a recreated view the latest ad already loaded.
			nativeAdLiveData.observe(getViewLifecycleOwner(), (Observer<NativeAdData>) data -> {
				if (data != null) {
					Log.e("TAG", "setNativeAd: 321");
					NativeAdHelper helper = getNativeAd();
					if (helper != null) {
						helper.setNativeAdState(new NativeAdStatus.Loaded(data));
						return;
					}
				}
				// Reached for a null ad, or when no helper exists.
				Log.e("TAG", "setNativeAd: 5");
				NativeAdHelper helper = getNativeAd();
				if (helper != null) helper.setNativeAdState(NativeAdStatus.Failed.create());
			});
			FragmentActivity activity = getActivity();
			if (activity != null) {
				// Starts the request for the ad that LFOSelectFragment observes through
				// getNativeLfo2Ad.
				NativeAdManager.INSTANCE.requestNativeLfo2(activity);
			}
		}
	}

}
