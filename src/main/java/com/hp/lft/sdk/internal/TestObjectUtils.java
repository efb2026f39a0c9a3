/*
 * resultCastHelper maps a primitive target to its wrapper and returns the value unchanged if it
 * already fits. Otherwise it tries numeric parsing, conversion between number types, boolean
 * parsing and string formatting, in that order, and falls back to Class.cast.
 */
package com.hp.lft.sdk.internal;

/**
 * Converts values from engine replies to the type a caller asks for. JSON numbers arrive as
 * Double and become Integer, Long and the other number types; numeric and boolean strings are
 * parsed.
 */
public final class TestObjectUtils {

	private TestObjectUtils() {
	}

	@SuppressWarnings("unchecked")
	public static <T> T resultCastHelper(Class<T> type, Object value) {
		if (value == null) {
			return null;
		}
		// isInstance is always false for a primitive class, so int.class must become Integer.class
		// to match an Integer value.
		Class<?> target = wrapperOf(type);
		if (target.isInstance(value)) {
			return (T) value;
		}
		if (Number.class.isAssignableFrom(target) && value instanceof String) {
			// Numeric strings are parsed as Double first, so "12.7" asked as Integer gives 12. A
			// non-numeric string throws NumberFormatException.
			value = Double.valueOf(((String) value).trim());
		}
		if (value instanceof Number) {
			Number number = (Number) value;
			if (target == Integer.class) {
				return (T) Integer.valueOf(number.intValue());
			}
			if (target == Long.class) {
				return (T) Long.valueOf(number.longValue());
			}
			if (target == Double.class) {
				return (T) Double.valueOf(number.doubleValue());
			}
			if (target == Float.class) {
				return (T) Float.valueOf(number.floatValue());
			}
			if (target == Short.class) {
				return (T) Short.valueOf(number.shortValue());
			}
			if (target == Byte.class) {
				return (T) Byte.valueOf(number.byteValue());
			}
		}
		if (target == Boolean.class && value instanceof String) {
			// Yields true only for "true" in any letter case; "yes" gives false.
			return (T) Boolean.valueOf((String) value);
		}
		if (target == String.class) {
			return (T) stringOf(value);
		}
		// Throws ClassCastException when nothing above applied, for example a Double asked as
		// Boolean.
		return (T) target.cast(value);
	}

	/**
	 * Whole numbers print without ".0", since JSON numbers arrive as Double.
	 */
	private static String stringOf(Object value) {
		// 3.0 becomes "3" and 2.5 stays "2.5". Infinities equal their rint, so they are excluded
		// explicitly and print as Infinity.
		if (value instanceof Double && ((Double) value) == Math.rint((Double) value) && !((Double) value).isInfinite()) {
			return Long.toString(((Double) value).longValue());
		}
		return value.toString();
	}

	static Class<?> wrapperOf(Class<?> type) {
		if (!type.isPrimitive()) {
			return type;
		}
		if (type == int.class) {
			return Integer.class;
		}
		if (type == long.class) {
			return Long.class;
		}
		if (type == double.class) {
			return Double.class;
		}
		if (type == boolean.class) {
			return Boolean.class;
		}
		if (type == float.class) {
			return Float.class;
		}
		if (type == short.class) {
			return Short.class;
		}
		if (type == byte.class) {
			return Byte.class;
		}
		// Only char.class and void.class reach here and come back unchanged.
		return type;
	}
}
