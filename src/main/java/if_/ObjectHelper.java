/*
 * Static helpers for ordering, equality and argument checks. The compare overloads return
 * negative, zero or positive as the first argument is smaller, equal or larger, and EQUALS exposes
 * equals as one shared BiPredicate.
 */
package if_;

import io.reactivex.functions.BiPredicate;

public final class ObjectHelper {

	public static int compare(int first, int second) {
		return Integer.compare(first, second);
	}

	public static int compare(long first, long second) {
		return Long.compare(first, second);
	}

	/**
	 * Stateless, so one instance serves every caller.
	 */
	public static final BiPredicate<Object, Object> EQUALS = new BiObjectPredicate();

	public static final class BiObjectPredicate implements BiPredicate<Object, Object> {
		@Override
		public boolean test(Object first, Object second) {
			return ObjectHelper.equals(first, second);
		}
	}

	/**
	 * This is null-safe. Two nulls compare equal, and a null first argument never calls equals.
	 */
	public static boolean equals(Object first, Object second) {
		if (first == second) {
			return true;
		}
		return first != null && first.equals(second);
	}

	/**
	 * Returns its argument, so a check can sit inside an assignment; message becomes the exception
	 * text.
	 */
	public static <T> T requireNonNull(T object, String message) {
		if (object == null) {
			throw new NullPointerException(message);
		}
		return object;
	}

	public static int verifyPositive(int value, String paramName) {
		// Zero fails. For example, verifyPositive(0, "n") throws "n > 0 required but it was 0".
		if (!(value > 0)) {
			throw new IllegalArgumentException(paramName + " > 0 required but it was " + value);
		}
		return value;
	}
}
