/*
 * Base screen for choosing the app language: it builds a lazily created LanguageAdapter from the
 * stored language code, shows it in a vertical list, and reacts to back presses and to the confirm
 * button. onViewReady reads whether the screen came from settings, sets the confirm button's
 * enabled state and alpha, then calls setupAdapter and bindListeners in that order, so the list
 * and handlers are wired once the view exists. selectLanguage moves the selected flag to a given
 * language and refreshes the affected rows. Confirming saves the selected code, starts
 * MainActivity and finishes the current activity.
 */
package app.language.ui;

import kotlin.Lazy;
import kotlin.LazyKt;
import base.BaseFragment;
import app.binding.LfoBinding;
import kotlin.collections.CollectionsKt;
import listener.LanguageSelectionListener;
import ads3.LanguageHelper;
import model.Language;
import prefs.AppPreferences;
import com.zaltetor.tool.qrcodebarcode.R;
import com.zaltetor.ui.language.LFOFragment;
import com.zaltetor.ui.main.MainActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.recyclerview.widget.LinearLayoutManager;
import java.util.Iterator;
import java.util.List;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class LanguageBaseFragment extends BaseFragment<LfoBinding> implements LanguageSelectionListener {

	/**
	 * Both the system back press and the back image route to handleBack, so they behave the same.
	 */
	public static final void onBackPressedCallback(LanguageBaseFragment fragment) {
		fragment.handleBack();
	}

	public static final void onBackClick(LanguageBaseFragment fragment, View view) {
		fragment.handleBack();
	}

	/**
	 * Saves the selected language's code before leaving, or an empty string when nothing is
	 * selected or its code is null; the save is skipped when the fragment has no context.
	 */
	public static final void openMainActivity(LanguageBaseFragment fragment, View view) {
		Context context = fragment.getContext();
		if (context != null) {
			Language selectedLanguage = fragment.getAdapter().getSelectedLanguage();
			String code;
			if (selectedLanguage == null || (code = selectedLanguage.getCode()) == null) {
				code = "";
			}
			LanguageHelper.INSTANCE.saveLanguage(code, context);
		}
		Intent intent = new Intent(fragment.getContext(), MainActivity.class);
		if (fragment.openedFromSettings) {
			// Start MainActivity on a fresh task
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		}
		fragment.startActivity(intent);
		// Finishing the hosting activity means back from MainActivity does not return to this
		// screen.
		Activity activity = fragment.getActivity();
		if (activity != null) {
			activity.finish();
		}
	}

	/**
	 * Created on the first getAdapter call, so the stored language code and the language list are
	 * read once per fragment instance, and every later call gets the same adapter and list.
	 */
	public final Lazy<LanguageAdapter> adapterLazy = LazyKt.lazy(AdapterInitializer.INSTANCE);

	@Override
	public void onViewReady(Bundle bundle) {
		super.onViewReady(bundle);
		Activity activity = getActivity();
		Intent intent;
		Bundle extras;
		// True only when the hosting activity's intent carries open_from_setting set to true; a
		// missing activity, intent or extras gives false.
		openedFromSettings = activity != null && (intent = activity.getIntent()) != null
				&& (extras = intent.getExtras()) != null && extras.getBoolean("open_from_setting", false);
		float alpha = 1.0f;
		ImageView chooseButton;
		// On the first-open screen the confirm button only works once a language is selected
		if (this instanceof LFOFragment) {
			getBinding().imgChooseLanguage.setEnabled(getAdapter().getSelectedLanguage() != null);
			chooseButton = getBinding().imgChooseLanguage;
			// Example: on the first-open screen with nothing preselected, the button is disabled
			// and drawn at 0.5 alpha; any other subclass gets an enabled button at full alpha.
			if (getAdapter().getSelectedLanguage() == null) {
				alpha = 0.5f;
			}
		} else {
			getBinding().imgChooseLanguage.setEnabled(true);
			chooseButton = getBinding().imgChooseLanguage;
		}
		chooseButton.setAlpha(alpha);
		setupAdapter();
		bindListeners();
	}

	public final LanguageAdapter getAdapter() {
		return adapterLazy.getValue();
	}

	public static final class AdapterInitializer extends Lambda<LanguageAdapter> implements Function0<LanguageAdapter> {

		public static final AdapterInitializer INSTANCE = new AdapterInitializer();

		public AdapterInitializer() {
			super(0);
		}

		@Override
		public final LanguageAdapter invoke() {
			// Falls back to en when no code is stored; the list the helper returns becomes the
			// adapter's backing list.
			String currentLangCode = AppPreferences.Companion.getInstance().getLanguageCode();
			return new LanguageAdapter(LanguageHelper.INSTANCE.getLanguages(currentLangCode != null ? currentLangCode : "en"));
		}
	}

	/**
	 * Only a screen opened from settings finishes its activity on back; otherwise the method
	 * returns and the screen stays.
	 */
	public final void handleBack() {
		if (!openedFromSettings) {
			Intrinsics.areEqual(AppPreferences.Companion.getInstance().getLanguageSelected(), Boolean.TRUE);
			return;
		}
		Activity activity = getActivity();
		if (activity != null) {
			activity.finish();
		}
	}

	public final void openSelectScreen() {
		if (this instanceof LFOFragment) {
			Bundle bundle = new Bundle();
			// indexOf yields -1 when no language is selected; this position and the list's current
			// scroll offset are passed as arguments to the select screen.
			int selectedPosition = CollectionsKt.indexOf(getAdapter().getLanguages(), getAdapter().getSelectedLanguage());
			int scrollY = getBinding().recycleViewLanguage.computeVerticalScrollOffset();
			bundle.putInt("KEY_SELECT_POSITION", selectedPosition);
			bundle.putInt("KEY_SCROLL_Y", scrollY);
			// Navigation runs only for the first-open subclass and only when a controller is
			// found.
			NavController navController = findNavController(R.id.LFOFragment);
			if (navController != null) {
				navController.navigate(R.id.action_LFOFragment_to_LFOSelectFragment, bundle);
			}
		}
	}

	public final void setupAdapter() {
		Log.e("TAG", "initAdapter: " + getAdapter().getLanguages().size());
		getAdapter().setListener(this);
		// false keeps the list unreversed.
		getBinding().recycleViewLanguage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
		getBinding().recycleViewLanguage.setAdapter(getAdapter());
	}

	public final void bindListeners() {
		getBinding().imgBack.setOnClickListener(view -> onBackClick(this, view));
		ComponentActivity activity = getActivity();
		if (activity != null) {
			OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
			if (onBackPressedDispatcher != null) {
				// Registered with this fragment as lifecycle owner, so the callback is active only
				// while the fragment is started and is removed when it is destroyed.
				onBackPressedDispatcher.addCallback(this, new OnBackPressedCallback(true) {
					@Override
					public void handleOnBackPressed() {
						onBackPressedCallback(LanguageBaseFragment.this);
					}
				});
			}
		}
		getBinding().imgChooseLanguage.setOnClickListener(view -> openMainActivity(this, view));
	}

	public boolean openedFromSettings;

	public final boolean isOpenedFromSettings() {
		return openedFromSettings;
	}

	/**
	 * Two scans run: the first finds the old index (-1 if none) and the second finds the old
	 * Language object; both stop at the first selected entry, so they refer to the same item.
	 */
	public final void selectLanguage(Language language) {
		List<Language> languages = getAdapter().getLanguages();
		int uiPosition = languages.indexOf(language);
		Iterator<Language> it = languages.iterator();
		int i = 0;
		while (true) {
			if (!it.hasNext()) {
				i = -1;
				break;
			} else if (it.next().isSelected()) {
				break;
			} else {
				i++;
			}
		}
		int oldIndex = i;
		Language oldLanguage = null;
		Iterator<Language> selectedIt = languages.iterator();
		while (selectedIt.hasNext()) {
			Language item = selectedIt.next();
			if (item.isSelected()) {
				oldLanguage = item;
				break;
			}
		}
		if (oldLanguage != null) {
			oldLanguage.setSelected(false);
		}
		// Example: if entry 2 was selected and entry 5 is passed, entry 2 is cleared, entry 5 is
		// set, and rows 5 and 2 are notified; passing the already selected entry clears and sets
		// it again and notifies the same row twice.
		language.setSelected(true);
		// Refresh the newly and the previously selected rows
		getAdapter().notifyItemChanged(uiPosition);
		getAdapter().notifyItemChanged(oldIndex);
		// A language was just selected, so the button always ends enabled at full alpha after this
		// call.
		getBinding().imgChooseLanguage.setEnabled(getAdapter().getSelectedLanguage() != null);
		getBinding().imgChooseLanguage.setAlpha(getAdapter().getSelectedLanguage() != null ? 1.0f : 0.5f);
	}
}
