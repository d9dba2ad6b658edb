/*
 * Runs the second language screen, restoring the list's scroll offset and selected position from
 * the fragment arguments and showing a native ad under the list. The ad state follows the
 * second-screen ad LiveData in NativeAdManager; this class only observes it, and the request is
 * started by LFOFragment. Choosing a language always moves on to the next screen. The ad helper is
 * created lazily on first use, with its own remote-config flag and ad name.
 */
package com.zaltetor.ui.language;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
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

/**
 * A LfoSelectFragment to select language to change
 */
public final class LFOSelectFragment extends LanguageBaseFragment {

	/**
	 * Same lazy creation as LFOFragment: getActivity() must be non-null on first access, or null
	 * is cached.
	 */
	public final Lazy<NativeAdHelper> nativeAdDelegate = LazyKt.lazy(() -> createNativeAd());

	@Override
	public void onResume() {
		super.onResume();
		Bundle arguments = getArguments();
		// A missing bundle or key both give 0, which means no scroll.
		int scrollY = arguments != null ? arguments.getInt("KEY_SCROLL_Y") : 0;
		// Posted so it runs after the pending layout instead of against an empty list. The scroll
		// is relative to the current position and runs on every resume, so with KEY_SCROLL_Y = 300
		// each resume moves the list another 300 px.
		getBinding().recycleViewLanguage.post(
			() -> getBinding().recycleViewLanguage.scrollBy(0, scrollY)
		);
	}

	@Override
	public Function3<LayoutInflater, ViewGroup, Boolean, LfoBinding> getBindingInflater() {
		return LfoBinding::inflate;
	}


	@Override
	public void initListeners() {

	}

	@Override
	public void onViewReady(Bundle savedInstanceState) {
		super.onViewReady(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			// If the key is absent, getInt returns 0, so the first language is selected.
			int selectPosition = bundle.getInt("KEY_SELECT_POSITION");
			// Bounds check: with 5 languages, positions 0 to 4 are selected, while 5 or -1 are
			// ignored.
			if (!getAdapter().getLanguages().isEmpty() && getAdapter().getLanguages().size() > selectPosition && selectPosition >= 0)
				selectLanguage(getAdapter().getLanguages().get(selectPosition));
		}

		loadNativeAd();
	}

	@Override
	public void onLanguageChanged(Language language) {
		selectLanguage(language);
		// There is no settings check here, unlike LFOFragment.
		openSelectScreen();
	}

	public final NativeAdHelper getNativeAd() {
		return nativeAdDelegate.getValue();
	}

	public final NativeAdHelper createNativeAd() {
		FragmentActivity activity = getActivity();
		if (activity != null) {
			// The 2 is the default-argument mask: the second parameter keeps its default value
			NativeAdConfig config = new NativeAdConfig("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", null,
					Boolean.TRUE.equals(RemoteConfig.Companion.getInstance().getIsShowNativeLanguageDup()), true,
					R.layout.layout_native_big, "Native_language_2s", 2, null);
			return new NativeAdHelper(activity, this, config);
		}
		return null;
	}

	public final void loadNativeAd() {
		FrameLayout adContainer = getBinding().layoutAdNative;
		NativeAdHelper nativeAd = getNativeAd();
		if (nativeAd != null) nativeAd.setAdContainer(adContainer);
		ShimmerFrameLayout shimmerLayout = getBinding().includeShimmer.shimmerContainer;
		if (nativeAd != null) nativeAd.setShimmerLayout(shimmerLayout);
		// No request is made here, so the state only changes when the LFO2 ad LiveData emits.
		LiveData nativeAdLiveData = NativeAdManager.INSTANCE.getNativeLfo2Ad();
		nativeAdLiveData.observe(getViewLifecycleOwner(), (Observer<NativeAdData>) data -> {
			Log.e("TAG", "setNativeAd: " + data);
			if (data != null) {
				Log.e("TAG", "setNativeAd: 321");
				NativeAdHelper helper = getNativeAd();
				if (helper != null) {
					helper.setNativeAdState(new NativeAdStatus.Loaded(data));
					return;
				}
			}
			// A null ad, or a missing helper, ends in Failed.
			Log.e("TAG", "setNativeAd: 5");
			NativeAdHelper helper = getNativeAd();
			if (helper != null) helper.setNativeAdState(NativeAdStatus.Failed.create());
		});
	}

}
