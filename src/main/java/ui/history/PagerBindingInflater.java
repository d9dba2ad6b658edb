/*
 * Wraps the static BarcodeHistoryBinding.inflate as a three-argument Kotlin function object, which
 * the pager fragment returns as its binding inflater. invoke casts the untyped arguments to an
 * inflater, a parent and an attach flag, then delegates. One shared INSTANCE serves every call.
 */
package ui.history;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.binding.BarcodeHistoryBinding;

public final class PagerBindingInflater extends FunctionReferenceImpl implements Function3 {

    public static final PagerBindingInflater INSTANCE = new PagerBindingInflater();

    public PagerBindingInflater() {
        // Arity 3, plus the name and signature strings, describe the referenced function to Kotlin
        // reflection.
        super(3, BarcodeHistoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zaltetor/databinding/FragmentBarcodeHistoryBinding;", 0);
    }

    @Override
    public Object invoke(final Object p1, final Object p2, final Object p3) {
        // The third argument is unboxed, so a null there throws NullPointerException. Callers must
        // pass a real Boolean.
        return inflate((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }

    public final BarcodeHistoryBinding inflate(@NonNull final LayoutInflater p0, @Nullable final ViewGroup parent, final boolean attachToParent) {
        return BarcodeHistoryBinding.inflate(p0, parent, attachToParent);
    }
}
