package com.hp.lft.sdk.internal;

import java.lang.reflect.Array;

/**
 * Array helpers for building operation arguments and typing results.
 */
public final class ArrayUtils {

	private ArrayUtils() {
	}

	/**
	 * Copies the values into a new array of the given element type; a value of another type
	 * throws ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T[] castAll(Class<T> type, Object[] values) {
		T[] result = (T[]) Array.newInstance(type, values.length);
		for (int i = 0; i < values.length; i++) {
			result[i] = type.cast(values[i]);
		}
		return result;
	}

	/**
	 * Returns first followed by the elements of rest, so rest is spread, not nested.
	 */
	public static Object[] combineArgsArray(Object first, Object... rest) {
		Object[] others = rest != null ? rest : new Object[0];
		Object[] result = new Object[others.length + 1];
		result[0] = first;
		System.arraycopy(others, 0, result, 1, others.length);
		return result;
	}

	/**
	 * Returns first, second, then the elements of rest.
	 */
	public static Object[] combineArgsArray(Object first, Object second, Object[] rest) {
		return combineArgsArray(first, combineArgsArray(second, rest));
	}

	public static Integer[] toObject(int[] values) {
		if (values == null) {
			return null;
		}
		Integer[] result = new Integer[values.length];
		for (int i = 0; i < values.length; i++) {
			result[i] = values[i];
		}
		return result;
	}
}
