/*
 * Supplies the members of a class descriptor: constructors, function names, supertypes, and
 * functions looked up by name. The names from getFunctionsNames can be passed back to getFunctions
 * to fetch each group. A singleton implementation reports none of these members.
 */
package reflect.scope;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import org.jetbrains.annotations.NotNull;

public interface MembersProvider {

    @NotNull
    Collection<ClassConstructorDescriptor> getConstructors(@NotNull ClassDescriptor classDescriptor);

    @NotNull
    Collection<Name> getFunctionsNames(@NotNull ClassDescriptor classDescriptor);

    @NotNull
    Collection<KotlinType> getSupertypes(@NotNull ClassDescriptor classDescriptor);

    /**
     * Several functions can share one name, which is why a collection is returned for each name.
     */
    @NotNull
    Collection<SimpleFunctionDescriptor> getFunctions(@NotNull Name name, @NotNull ClassDescriptor classDescriptor);

    /**
     * Stateless singleton whose every method returns an empty list after null-checking its
     * arguments. A class seen through it has no constructors, function names, supertypes or
     * functions.
     */
    public static final class EmptyMembersProvider implements MembersProvider{
        public static final EmptyMembersProvider INSTANCE = new EmptyMembersProvider();

        @NotNull
        @Override
        public Collection<ClassConstructorDescriptor> getConstructors(@NotNull final ClassDescriptor classDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            // CollectionsKt.emptyList returns a shared read-only list, so callers must not add to
            // the result.
            return CollectionsKt.emptyList();
        }

        @NotNull
        @Override
        public Collection<Name> getFunctionsNames(@NotNull final ClassDescriptor classDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return CollectionsKt.emptyList();
        }

        @NotNull
        @Override
        public Collection<KotlinType> getSupertypes(@NotNull final ClassDescriptor classDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return CollectionsKt.emptyList();
        }

        @NotNull
        @Override
        public Collection<SimpleFunctionDescriptor> getFunctions(@NotNull final Name name, @NotNull final ClassDescriptor classDescriptor) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return CollectionsKt.emptyList();
        }
    }
}
