/*
 * Shows a list of BarcodeItem as grid cells. Each cell gets its own AppItemBinding, is filled from
 * the item at its position, and on a tap passes that item to the one shared ItemClickListener. The
 * list is kept as passed, so whoever changes it must call the adapter's notify methods.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.AppItemBinding;
import model.BarcodeItem;

/** A grid of create cells, each an icon over its label; a tap goes to the listener. */
public final class BarcodeAdapter extends RecyclerView.Adapter<BarcodeAdapter.ViewHolder> {
    private final Context context;
    private final List<BarcodeItem> items;
    private final ItemClickListener listener;

    public BarcodeAdapter(Context context, List<BarcodeItem> items, ItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToParent false because RecyclerView attaches the cell itself.
        return new ViewHolder(AppItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BarcodeItem item = items.get(position);
        holder.binding.imageView.setImageResource(item.getIconRes());
        holder.binding.textView.setText(item.getTitleRes());
        // A new click listener is set on every bind, so a recycled cell reports its current item,
        // not an earlier one.
        holder.itemView.setOnClickListener(view -> listener.onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final AppItemBinding binding;

        public ViewHolder(AppItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
