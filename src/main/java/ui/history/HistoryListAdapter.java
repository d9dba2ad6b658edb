/*
 * Paged list adapter for saved barcodes. DIFF lets the paging library tell moved rows from changed
 * ones: rows match by id, and they count as changed when favourite, date, name or text differ.
 * Each bound row passes its click to the Listener given at construction.
 */
package ui.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.binding.BarcodeHistoryItemBinding;
import data.model.Barcode;
import model.BarcodeSchema;

/** The rows of a history tab: text, format, date, schema icon and favourite mark. */
public final class HistoryListAdapter extends PagedListAdapter<Barcode, HistoryListAdapter.ViewHolder> {

    public interface Listener {
        void onBarcodeSelected(Barcode barcode);
    }

    private static final DiffUtil.ItemCallback<Barcode> DIFF = new DiffUtil.ItemCallback<Barcode>() {
        @Override
        public boolean areItemsTheSame(Barcode oldItem, Barcode newItem) {
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(Barcode oldItem, Barcode newItem) {
            // String.valueOf lets null names and texts compare without a NullPointerException, and
            // two nulls count as equal.
            return oldItem.isFavorite == newItem.isFavorite && oldItem.date == newItem.date
                    && String.valueOf(oldItem.name).equals(String.valueOf(newItem.name))
                    && String.valueOf(oldItem.text).equals(String.valueOf(newItem.text));
        }
    };

    private final Listener listener;

    public HistoryListAdapter(Listener listener) {
        super(DIFF);
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(BarcodeHistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Barcode barcode = getItem(position);
        // A null item stands for a row that is not loaded yet; the row keeps whatever it showed
        // before.
        if (barcode == null) return;
        BarcodeHistoryItemBinding binding = holder.binding;
        // A non-empty name wins over the raw text; a null or empty name falls back to the text.
        binding.textViewText.setText(barcode.name != null && !barcode.name.isEmpty() ? barcode.name : barcode.text);
        binding.textViewFormat.setText(barcode.format);
        // A day-first, 24-hour date in the device's default locale, built from the stored
        // millisecond timestamp.
        binding.textViewDate.setText(new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(new Date(barcode.date)));
        // valueOf needs the stored schema to be an exact BarcodeSchema constant name, which is how
        // ScanFragment saves it.
        binding.imageViewSchema.setImageResource(BarcodeSchema.valueOf(barcode.schema).getIconRes());
        binding.imageViewFavorite.setVisibility(barcode.isFavorite ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(view -> listener.onBarcodeSelected(barcode));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final BarcodeHistoryItemBinding binding;

        public ViewHolder(BarcodeHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
