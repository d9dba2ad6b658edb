package util.function;

public final class b_2 {
    /**
     * The array is stored as given, not copied.
     */
    public static final <E extends Enum<E>> a_2<E> a(E[] entries) {
        return new c_2<>(entries);
    }
}
