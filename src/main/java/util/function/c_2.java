package util.function;

import java.util.AbstractList;
import kotlin.collections.ArraysKt;
import java.io.Serializable;

public final class c_2<T extends Enum<T>> extends AbstractList<T> implements a_2<T>, Serializable {
    public final T[] s;

    public c_2(T[] entries) {
        s = entries;
    }

    // Serialized through d_2, which only keeps the enum class
    private final Object writeReplace() {
        return new d_2<>(s);
    }

    @Override
    public final boolean contains(Object o) {
        // Non-enum values return false before the cast, so no ClassCastException is raised.
        if (!(o instanceof Enum)) {
            return false;
        }
        return g((T) o);
    }

    @Override
    public int size() {
        return s.length;
    }

    /**
     * This never scans s. It checks by identity against the value l_2.P gives for the element's
     * ordinal.
     */
    public boolean g(T element) {
        return ArraysKt.getOrNull(s, element.ordinal()) == element;
    }

    @Override
    public T get(int i) {
        kotlin.collections.AbstractList.Companion.checkElementIndex$kotlin_stdlib(i, s.length);
        return s[i];
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof Enum)) {
            return -1;
        }
        return l((T) o);
    }

    /**
     * When found, the index is the element's ordinal, otherwise -1.
     */
    public int l(T element) {
        int ordinal = element.ordinal();
        return ArraysKt.getOrNull(s, ordinal) != element ? -1 : ordinal;
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof Enum)) {
            return -1;
        }
        return o((T) o);
    }

    /**
     * Gives the same result as indexOf.
     */
    public int o(T element) {
        return indexOf(element);
    }
}
