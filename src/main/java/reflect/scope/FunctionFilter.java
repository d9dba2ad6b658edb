/*
 * Decides, for a class and one of its function descriptors, whether the function is visible. Two
 * stateless singletons implement it: one hides functions that carry the PlatformDependent
 * annotation, and one passes everything.
 */
package reflect.scope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;

import org.jetbrains.annotations.NotNull;

public interface FunctionFilter {

    boolean isVisibleFunction(@NotNull ClassDescriptor classDescriptor, @NotNull SimpleFunctionDescriptor functionDescriptor);

    final class NotPlatformDependentFilter implements FunctionFilter {
        public static final NotPlatformDependentFilter INSTANCE = new NotPlatformDependentFilter();

        @Override
        public boolean isVisibleFunction(@NotNull final ClassDescriptor classDescriptor,
                                         @NotNull final SimpleFunctionDescriptor functionDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
            // Only the function's own annotations are checked, against the qualified name from
            // PlatformDependentNames. The class argument is null-checked but otherwise unused, so
            // an annotated function is hidden in whatever class it is looked up.
            return !functionDescriptor.getAnnotations().hasAnnotation(PlatformDependentNames.getPlatformDependentFqName());
        }
    }

    final class AcceptAllFilter implements FunctionFilter {
        public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();

        @Override
        public boolean isVisibleFunction(@NotNull final ClassDescriptor classDescriptor, @NotNull final SimpleFunctionDescriptor functionDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
            // Both arguments must still be non-null, because Intrinsics throws
            // NullPointerException before this line is reached.
            return true;
        }
    }
}
