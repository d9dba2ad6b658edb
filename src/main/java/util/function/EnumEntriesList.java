/*
 * Read-only list view over an enum's constants. Its lookups rely on each constant sitting at its
 * own ordinal, so contains and indexOf take one array read instead of a scan. Writes fall through
 * to AbstractList, which rejects them.
 */
package util.function;

import java.util.AbstractList;
import kotlin.collections.ArraysKt;
import java.io.Serializable;

public final class EnumEntriesList<T extends Enum<T>> extends AbstractList<T> implements EnumEntries<T>, Serializable {
    public final T[] entries;

    public EnumEntriesList(T[] entries) {
        this.entries = entries;
    }

    // Serialized through EnumEntriesSerializationProxy, which only keeps the enum class
    private final Object writeReplace() {
        return new EnumEntriesSerializationProxy<>(entries);
    }

    @Override
    public final boolean contains(Object o) {
        // Non-enum values return false before the cast, so no ClassCastException is raised.
        if (!(o instanceof Enum)) {
            return false;
        }
        // The cast is unchecked, so a constant of another enum gets through. The identity check
        // then rejects it: another enum's ordinal-0 constant against entries[0] gives false.
        return contains((T) o);
    }

    @Override
    public int size() {
        return entries.length;
    }

    /**
     * This never scans the entries. It checks by identity against the value getOrNull gives for
     * the element's ordinal.
     */
    public boolean contains(T element) {
        // getOrNull yields null for an ordinal past the end, and null never equals the non-null
        // element.
        return ArraysKt.getOrNull(entries, element.ordinal()) == element;
    }

    @Override
    public T get(int index) {
        // Throws IndexOutOfBoundsException for an index below 0 or at least size.
        kotlin.collections.AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, entries.length);
        return entries[index];
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof Enum)) {
            return -1;
        }
        return indexOf((T) o);
    }

    /**
     * When found, the index is the element's ordinal, otherwise -1.
     */
    public int indexOf(T element) {
        int ordinal = element.ordinal();
        return ArraysKt.getOrNull(entries, ordinal) != element ? -1 : ordinal;
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof Enum)) {
            return -1;
        }
        return lastIndexOf((T) o);
    }

    /**
     * Gives the same result as indexOf.
     */
    public int lastIndexOf(T element) {
        return indexOf(element);
    }
}
