/*
 * Serializable replacement for EnumEntriesList that records only the enum class; readResolve turns
 * it back into a fresh entries list when it is read.
 */
package util.function;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EnumEntriesSerializationProxy<E extends Enum<E>> implements Serializable {
    /**
     * A fixed serialVersionUID keeps the stream format independent of the computed default.
     */
    private static final long serialVersionUID = 0L;
    public static final Companion Companion = new Companion(null);
    public final Class<E> elementClass;

    public EnumEntriesSerializationProxy(E[] entries) {
        // The class comes from the array type, so an empty array still yields it.
        Class<?> componentType = entries.getClass().getComponentType();
        // getComponentType is null only for a non-array, which the constructor's array parameter
        // rules out.
        Intrinsics.checkNotNull(componentType);
        elementClass = (Class<E>) componentType;
    }

    // Rebuilds the entries from the enum class on deserialization
    private final Object readResolve() {
        // The rebuilt list holds the constants the enum declares at load time, not the serialized
        // array.
        E[] enumConstants = elementClass.getEnumConstants();
        return EnumEntriesKt.enumEntries(enumConstants);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Kotlin's synthetic constructor form; the marker is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
