/*
 * Test that maps one value of type T to true or false.
 */
package util.function;

public interface Predicate<T> {
    boolean test(T value);
}
