/*
 * Generic one-argument function that maps a T to a result of type R.
 */
package util.function;

public interface Function<T, R> {
    R apply(T value);
}
