/*
 * Lets a computed simple type be adjusted according to the class id it belongs to. The identity
 * implementation hands the computed type back unchanged.
 */
package reflect.scope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

import org.jetbrains.annotations.NotNull;

public interface TypeEnhancer {

    @NotNull SimpleType enhance(@NotNull ClassId classId, @NotNull SimpleType computedType);

    final class IdentityTypeEnhancer implements TypeEnhancer {
        public static final IdentityTypeEnhancer INSTANCE = new IdentityTypeEnhancer();

        @Override
        public @NotNull SimpleType enhance(@NotNull final ClassId classId, @NotNull final SimpleType computedType) {
            Intrinsics.checkNotNullParameter(classId, "classId");
            Intrinsics.checkNotNullParameter(computedType, "computedType");
            // Returns the very instance it received, so no new type is built and the class id
            // plays no part.
            return computedType;
        }
    }
}
