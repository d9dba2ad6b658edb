package com.zaltetor.ui.language;

import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseViewBindingActivity;
import app.binding.ActivityLfoBinding;
import kotlin.jvm.functions.Function1;

/**
 * Activity shell whose only own work is supplying the layout binding factory.
 */
public final class LFOActivity extends BaseViewBindingActivity<ActivityLfoBinding> {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public Function1<LayoutInflater, ActivityLfoBinding> createBinding() {
		return ActivityLfoBinding::inflate;
	}

}
