/*
 * Declares how class descriptors are looked up: one by full class id, a presence check inside a
 * package for a name hint, and a listing of every class a package contributes.
 */
package reflect.scope;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClassResolver {
    /**
     * The result is nullable, so callers must handle a class id that resolves to nothing.
     */
    @Nullable
    ClassDescriptor resolveClass(@NotNull ClassId classId);

    boolean isClassPresent(@NotNull FqName packageFqName, @NotNull Name classifierNameHint);

    @NotNull
    Collection<ClassDescriptor> getAllContributedClasses(@NotNull FqName packageFqName);
}
