/*
 * Shows a list of Language entries in a RecyclerView, one row per entry, and reports row taps to
 * an optional LanguageSelectionListener. onCreateViewHolder inflates a row binding,
 * onBindViewHolder fills it through ViewHolder.bind and attaches a click handler, and
 * getSelectedLanguage scans the same list the rows are drawn from. The adapter keeps a reference
 * to the caller's list, so selection flags changed elsewhere appear only after the caller notifies
 * the adapter.
 */
package app.language.ui;

import app.binding.LanguageItemBinding;
import listener.LanguageSelectionListener;
import model.Language;
import kotlin.text.StringsKt;
import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Iterator;
import java.util.List;

public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {

	/**
	 * Does nothing when no listener is set, so taps that happen before setListener are dropped.
	 */
	public static final void onItemClick(LanguageAdapter adapter, Language language, View view) {
		LanguageSelectionListener languageSelectionListener = adapter.listener;
		if (languageSelectionListener != null) {
			languageSelectionListener.onLanguageChanged(language);
		}
	}

	/**
	 * Returns the first entry whose selected flag is set, scanning in list order, or null when
	 * none is set or the list is empty.
	 */
	public final Language getSelectedLanguage() {
		Iterator<Language> iterator = languages.iterator();
		while (iterator.hasNext()) {
			Language language = iterator.next();
			if (language.isSelected()) {
				return language;
			}
		}
		return null;
	}

	public final List<Language> languages;
	public LanguageSelectionListener listener;

	public LanguageAdapter(List<Language> list) {
		super();
		languages = list;
	}

	public final List<Language> getLanguages() {
		return languages;
	}

	@Override
	public void onBindViewHolder(ViewHolder viewHolder, int position) {
		Language language = languages.get(position);
		Context context = viewHolder.itemView.getContext();
		viewHolder.bind(context, language);
		// The lambda captures the language for this position at bind time, and a recycled holder
		// gets a new click listener on every bind.
		viewHolder.itemView.setOnClickListener(view -> onItemClick(this, language, view));
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LanguageItemBinding binding = LanguageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new ViewHolder(binding);
	}

	public static final class ViewHolder extends RecyclerView.ViewHolder {
		public final LanguageItemBinding binding;

		public ViewHolder(LanguageItemBinding languageItemBinding) {
			super(languageItemBinding.getRoot());
			binding = languageItemBinding;
		}

		public final void bind(Context context, Language language) {

			binding.internationalLanguage.setText(language.getName());

			// A blank native name (empty or whitespace only) hides the second label so the row has
			// no empty line; VISIBLE is set back explicitly because a recycled holder may have
			// been hidden by an earlier bind.
			if (StringsKt.isBlank(language.getNativeName())) {
				binding.nationalLanguage.setVisibility(View.GONE);
			} else {
				binding.nationalLanguage.setVisibility(View.VISIBLE);
				binding.nationalLanguage.setText(language.getNativeName());
			}

			binding.iconLanguage.setImageDrawable(AppCompatResources.getDrawable(context, language.getIconRes()));
			// Both the check icon and the row container take the language's selected flag, so any
			// state-based drawables on them follow the selection.
			binding.selectIcon.setSelected(language.isSelected());

			binding.container.setSelected(language.isSelected());
		}
	}

	public final void setListener(LanguageSelectionListener listener) {
		this.listener = listener;
	}

	@Override
	public int getItemCount() {
		return languages.size();
	}
}
