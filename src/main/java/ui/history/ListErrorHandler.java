/*
 * Adapts error reporting to a Kotlin one-argument function that shows each throwable through
 * ErrorUtils for the fragment given at construction.
 */
package ui.history;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.util.ErrorUtils;

public final class ListErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final Object receiver;

    public ListErrorHandler(final Object receiver) {
        super(1);
        this.receiver = receiver;
    }

    @Override
    public Unit invoke(final Throwable throwable) {
        report(throwable);
        return Unit.INSTANCE;
    }

    public final void report(final Throwable throwable) {
        // The receiver is stored as Object and cast here, so anything but a Fragment throws
        // ClassCastException when the first error arrives.
        ErrorUtils.showError(((Fragment) this.receiver), throwable);
    }
}
