/*
 * Overloads for short, int, long, float, double, boolean and Object arrays. Each walks the array
 * with an enhanced for loop and passes each element, boxed to its wrapper type, to one shared
 * Consumer<Object> in index order.
 */
package util;

import java.util.function.Consumer;

/**
 * Hands every element of an array, boxed and in index order, to a consumer.
 */
public final class ArrayUtil {
	/**
	 * The private constructor leaves the static methods as the only way to use the class.
	 */
	private ArrayUtil() {
	}

	/**
	 * A null array throws NullPointerException from the loop, and an empty one never calls the
	 * action.
	 */
	public static void forEach(short[] array, Consumer<Object> action) {
		for (short value : array) action.accept(value);
	}

	public static void forEach(int[] array, Consumer<Object> action) {
		for (int value : array) action.accept(value);
	}

	public static void forEach(long[] array, Consumer<Object> action) {
		for (long value : array) action.accept(value);
	}

	public static void forEach(float[] array, Consumer<Object> action) {
		for (float value : array) action.accept(value);
	}

	public static void forEach(double[] array, Consumer<Object> action) {
		for (double value : array) action.accept(value);
	}

	public static void forEach(boolean[] array, Consumer<Object> action) {
		for (boolean value : array) action.accept(value);
	}

	public static void forEach(Object[] array, Consumer<Object> action) {
		for (Object value : array) action.accept(value);
	}
}
