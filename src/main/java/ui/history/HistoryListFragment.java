/*
 * Shows one paged list of scanned barcodes, either the full history or the favorites, chosen by an
 * int stored under "TYPE_KEY" in the arguments. The two companion factories set that int to 0 or
 * 1. When the view is created, the recycler gets the adapter, and loadList picks the matching
 * repository data source and wraps it in an RxJava paged-list stream. Each PagedList is then
 * submitted to the adapter on the main thread. Errors are shown for this fragment, and the
 * subscription lives in a CompositeDisposable that is cleared when the view is destroyed.
 */
package ui.history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Flowable;
import io.reactivex.BackpressureStrategy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;

import androidx.paging.DataSource;
import androidx.paging.PagedList;
import androidx.paging.rxjava2.RxPagedListBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.zaltetor.ui.barcode.BarcodeActivity;

import data.model.Barcode;
import data.repository.RepositoryProvider;

import app.binding.BarcodeHistoryListBinding;

import base.BaseFragment;
import ui.util.TypeResolver;

public final class HistoryListFragment extends BaseFragment<BarcodeHistoryListBinding> implements HistoryListAdapter.Listener {

    public static final Companion Companion = new Companion();

    /**
     * Holds the list subscription. It is cleared rather than disposed in onDestroyView, so a later
     * view of the same fragment can add a new subscription.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Created once per fragment with this fragment as its listener, so row taps come back to
     * onBarcodeSelected.
     */
    public final HistoryListAdapter adapter = new HistoryListAdapter(this);

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, BarcodeHistoryListBinding> getBindingInflater() {
        return ListBindingInflater.INSTANCE;
    }

    public static final class Companion {

        public Companion() { }

        public final HistoryListFragment newHistoryInstance() {
            final HistoryListFragment fragment = new HistoryListFragment();
            final Bundle bundle = new Bundle();
            // Type 0 makes loadList read all history; newFavoriteInstance stores 1 for favorites.
            bundle.putInt("TYPE_KEY", 0);
            fragment.setArguments(bundle);
            return fragment;
        }

        public final HistoryListFragment newFavoriteInstance() {
            final HistoryListFragment fragment = new HistoryListFragment();
            final Bundle bundle = new Bundle();
            bundle.putInt("TYPE_KEY", 1);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    @Override
    public void onBarcodeSelected(@NonNull final Barcode barcode) {
        // requireActivity throws if the fragment is detached; rows can only be tapped while it is
        // attached.
        BarcodeActivity.Companion.start(requireActivity(), barcode, false);
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void onViewCreated(@Nullable final Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // The recycler is wired to the adapter before loading starts, so the adapter is already
        // shown when the first page arrives.
        setupRecycler();
        loadList();
    }

    public final void setupRecycler() {
        final RecyclerView recyclerView = getBinding().recyclerView;
        final Context context = requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(this.adapter);

    }

    @SuppressWarnings("unchecked")
    public final void loadList() {
        // Pages hold 20 rows, and with placeholders off the list grows only by loaded items
        // instead of showing empty slots for the full count.
        final PagedList.Config config = new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(20).build();
        final Bundle arguments = getArguments();
        // With no arguments, null is handed to TypeResolver, and the resolved int chooses the data
        // source below.
        final int type = TypeResolver.resolveType(arguments != null ? Integer.valueOf(arguments.getInt("TYPE_KEY")) : null);
        DataSource.Factory<Integer, Barcode> dataSource;
        switch (type) {
            case 0:
                dataSource = RepositoryProvider.provide(this).getAllHistory();
                break;
            case 1:
                dataSource = RepositoryProvider.provide(this).getFavoriteHistory();
                break;
            // Any other type leaves the list empty and subscribes to nothing.
            default:
                return;

        }

        // LATEST keeps only the newest PagedList when the consumer lags. That is enough, since
        // each list replaces the previous one in the adapter.
        final Flowable<PagedList<Barcode>> flowable =
                new RxPagedListBuilder<Integer, Barcode>(dataSource, config)
                .buildFlowable(BackpressureStrategy.LATEST);
        final Function1<PagedList<Barcode>, Unit> submitter = new ListSubmitter(this.adapter);
        final Function1<Throwable, Unit> errorHandler = new ListErrorHandler(this);
        // observeOn delivers lists and errors on the main thread, where the adapter and the error
        // display are updated. The disposable joins the fragment's set so onDestroyView can cancel
        // it.
        DisposableKt.addTo(
                flowable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                pagedList -> submitter.invoke(pagedList),
                                throwable -> errorHandler.invoke(throwable)
                        ),
                disposables
        );
    }
}
