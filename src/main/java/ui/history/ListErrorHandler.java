package ui.history;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import ui.util.ErrorUtils;

/**
 * Sends list load errors to ErrorUtils.showError for the receiver given at construction.
 */
public final class ListErrorHandler extends FunctionReferenceImpl implements Function1<Throwable, Unit> {

    public ListErrorHandler(final Object receiver) {
        super(1, receiver, ErrorUtils.class, "showError", "showError(Landroidx/fragment/app/Fragment;Ljava/lang/Throwable;)V", 1);
    }

    @Override
    public Unit invoke(final Throwable p1) {
        report(p1);
        return Unit.INSTANCE;
    }

    public final void report(final Throwable throwable) {
        // The receiver must be a Fragment, or this cast throws.
        ErrorUtils.showError(((Fragment) this.receiver), throwable);
    }
}
