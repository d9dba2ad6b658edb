/*
 * Hosts the history screen. On view creation it configures the app bar and fills a view pager with
 * the history and favorites tabs, then links the tab layout to it. As a ReloadListener, reload
 * subscribes to a Completable from the repository on the IO scheduler; errors are reported on the
 * main thread, and success does nothing. Subscriptions sit in a CompositeDisposable that is
 * cleared when the view is destroyed.
 */
package ui.history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

import app.binding.BarcodeHistoryBinding;

import base.BaseFragment;
import ui.common.ReloadListener;

import data.repository.RepositoryProvider;

import ui.util.AppBarUtils;

public final class HistoryPagerFragment extends BaseFragment<BarcodeHistoryBinding> implements ReloadListener {

    public static final Companion Companion = new Companion();

    /**
     * Simple class name obtained through Kotlin reflection, exposed by the companion as this
     * fragment's tag.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(HistoryPagerFragment.class).getSimpleName();

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, BarcodeHistoryBinding> getBindingInflater() {
        return PagerBindingInflater.INSTANCE;
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void onViewCreated(@Nullable final Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // super.onViewCreated runs first, since both setup steps read views through getBinding.
        setupAppBar();
        setupPager();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a reload still running, so its error handler does not try to show an error for a
        // view that is gone.
        disposables.clear();
    }

    @Override
    public void reload() {
        loadHistory();
    }

    /**
     * The repository creates the Completable. subscribeOn runs its work on the IO pool, while
     * observeOn brings completion and errors back to the main thread for the error handler.
     */
    public final void loadHistory() {
        final Completable completable =
                RepositoryProvider
                        .provide(this)
                .getRepository();
        final Function1<Throwable, Unit> errorHandler = new PagerErrorHandler(this);
        DisposableKt.addTo(
                completable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                () -> {
                                    // nothing to do on completion
                                },
                                throwable -> errorHandler.invoke(throwable)
                        ),
                disposables
        );
    }

    public final void setupPager() {
        final Context context = requireContext();
        // The child fragment manager ties the tab fragments to this fragment's lifecycle instead
        // of the activity's.
        final FragmentManager fragmentManager = getChildFragmentManager();
        getBinding().viewPager.setAdapter(new HistoryPagerAdapter(context, fragmentManager));
        // This follows setAdapter, so the tabs are built straight away from the adapter's page
        // titles.
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
    }

    public final void setupAppBar() {
        final AppBarLayout appBarLayout = getBinding().appBarLayout;
        AppBarUtils
                .configure(
                    appBarLayout,
                    false,
                    true,
                    false,
                    false
                );
    }

    public static final class Companion {

        public Companion() { }

        public final String getTag() {
            return HistoryPagerFragment.TAG;
        }

    }
}
