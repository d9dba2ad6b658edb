package com.zaltetor.ui.language;

import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseViewBindingActivity;
import ads3.NativeAdManager;
import app.binding.ActivityLfoBinding;
import kotlin.jvm.functions.Function1;

/**
 * Activity shell whose only own work is supplying the layout binding factory.
 */
public final class LFOActivity extends BaseViewBindingActivity<ActivityLfoBinding> {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The first screen's native ad is requested as the screen opens, on the first-open path
		// only: from settings LFOFragment neither observes nor shows it.
		if (!getIntent().getBooleanExtra("open_from_setting", false)) {
			NativeAdManager.INSTANCE.requestNativeLfo1(this);
		}
	}

	@Override
	public Function1<LayoutInflater, ActivityLfoBinding> createBinding() {
		return ActivityLfoBinding::inflate;
	}

}
