/*
 * Kotlin one-argument function that passes each emitted PagedList of barcodes to the
 * HistoryListAdapter given at construction, then returns Unit.
 */
package ui.history;

import androidx.paging.PagedList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import data.model.Barcode;

public final class ListSubmitter extends Lambda<Unit> implements Function1<PagedList<Barcode>, Unit> {

    public final Object receiver;

    public ListSubmitter(final Object receiver) {
        super(1);
        this.receiver = receiver;
    }

    @Override
    public Unit invoke(final PagedList<Barcode> pagedList) {
        submitList(pagedList);
        return Unit.INSTANCE;
    }

    /**
     * The receiver is cast on every call, so building this with anything but a HistoryListAdapter
     * only fails when the first list arrives.
     */
    public final void submitList(final PagedList<Barcode> pagedList) {
        ((HistoryListAdapter) this.receiver).submitList(pagedList);
    }
}
