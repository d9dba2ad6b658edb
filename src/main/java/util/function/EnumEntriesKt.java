/*
 * Factory that wraps an enum's constant array in an EnumEntriesList view.
 */
package util.function;

public final class EnumEntriesKt {
    /**
     * The array is stored as given, not copied.
     */
    public static final <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return new EnumEntriesList<>(entries);
    }
}
