/* Replacement for androidx.paging:paging-rxjava2, which the registry does not serve. */
package androidx.paging.rxjava2;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.paging.DataSource;
import androidx.paging.PagedList;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

/**
 * Builds PagedLists from a DataSource.Factory: one at subscription, and a new one each time the
 * current data source is invalidated (the data changed).
 */
public final class RxPagedListBuilder<Key, Value> {
    private final DataSource.Factory<Key, Value> factory;
    private final PagedList.Config config;

    public RxPagedListBuilder(DataSource.Factory<Key, Value> factory, PagedList.Config config) {
        this.factory = factory;
        this.config = config;
    }

    public Flowable<PagedList<Value>> buildFlowable(BackpressureStrategy strategy) {
        return Flowable.create(emitter -> {
            Runnable[] emitNext = new Runnable[1];
            emitNext[0] = () -> {
                if (emitter.isCancelled()) return;
                DataSource<Key, Value> source = factory.create();
                source.addInvalidatedCallback(() -> emitNext[0].run());
                // Each list is built and emitted on the thread that subscribes or invalidates,
                // unlike androidx paging, which builds on its fetch scheduler.
                emitter.onNext(new PagedList.Builder<>(source, config)
                        .setNotifyExecutor(ArchTaskExecutor.getMainThreadExecutor())
                        .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                        .build());
            };
            emitNext[0].run();
        }, strategy);
    }
}
