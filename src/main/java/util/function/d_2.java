package util.function;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class d_2<E extends Enum<E>> implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final a_2 s = new a_2(null);
    public final Class<E> r;

    public d_2(E[] entries) {
        // The class comes from the array type, so an empty array still yields it.
        Class<?> componentType = entries.getClass().getComponentType();
        Intrinsics.checkNotNull(componentType);
        r = (Class<E>) componentType;
    }

    // Rebuilds the entries from the enum class on deserialization
    private final Object readResolve() {
        // The rebuilt list holds the constants the enum declares at load time, not the serialized
        // array.
        E[] enumConstants = r.getEnumConstants();
        return b_2.a(enumConstants);
    }

    public static final class a_2 {
        public a_2() {
        }

        public a_2(DefaultConstructorMarker marker) {
            this();
        }
    }
}
