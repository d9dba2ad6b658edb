/*
 * Holds the qualified annotation name kotlin.internal.PlatformDependent as one shared constant,
 * which the function filter reads through the getter.
 */
package reflect.scope;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import org.jetbrains.annotations.NotNull;

public final class PlatformDependentNames {

    @NotNull
    public static final FqName PLATFORM_DEPENDENT_FQ_NAME = new FqName("kotlin.internal.PlatformDependent");

    @NotNull
    public static FqName getPlatformDependentFqName() {
        return PLATFORM_DEPENDENT_FQ_NAME;
    }
}
