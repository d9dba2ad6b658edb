/*
 * Generic function that takes two arguments and returns a value of type R.
 */
package util.function;

public interface BiFunction<T1, T2, R> {
    R apply(T1 first, T2 second);
}
