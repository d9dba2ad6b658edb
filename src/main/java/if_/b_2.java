package if_;

import io.reactivex.functions.BiPredicate;

public final class b_2 {

	public static int a(int i, int i2) {
		return Integer.compare(i, i2);
	}

	public static int b(long j, long j2) {
		return Long.compare(j, j2);
	}

	public static final BiPredicate<Object, Object> a = new a_2();

	public static final class a_2 implements BiPredicate<Object, Object> {
		@Override
		public boolean test(Object first, Object second) {
			return c(first, second);
		}
	}

	/**
	 * This is null-safe. Two nulls compare equal, and a null first argument never calls equals.
	 */
	public static boolean c(Object a, Object b) {
		if (a == b) {
			return true;
		}
		return a != null && a.equals(b);
	}

	public static <T> T d(T t, String p) {
		if (t == null) {
			throw new NullPointerException(p);
		}
		return t;
	}

	public static int e(int i, String p) {
		// Zero fails. For example, e(0, "n") throws "n > 0 required but it was 0".
		if (!(i > 0)) {
			throw new IllegalArgumentException(p + " > 0 required but it was " + i);
		}
		return i;
	}
}
