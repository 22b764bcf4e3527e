/*
 * Adapts each primitive array type, and Object arrays, to one raw Consumer. Every element is boxed
 * to its wrapper type (boolean to Boolean, int to Integer and so on) and passed to accept in index
 * order.
 */
package app.functional;

import java.util.function.Consumer;

public abstract class ArrayIteration {

  /**
   * An empty array makes no calls. A null array throws NullPointerException from the for loop
   * before any call.
   */
  public static void forEach(boolean[] array, Consumer iter) {
    for (boolean value : array) {
      iter.accept(value);
    }
  }

  public static void forEach(short[] array, Consumer iter) {
    for (short value : array) {
      iter.accept(value);
    }
  }

  public static void forEach(int[] array, Consumer iter) {
    for (int value : array) {
      iter.accept(value);
    }
  }

  public static void forEach(long[] array, Consumer iter) {
    for (long value : array) {
      iter.accept(value);
    }
  }

  public static void forEach(double[] array, Consumer iter) {
    for (double value : array) {
      iter.accept(value);
    }
  }

  public static void forEach(float[] array, Consumer iter) {
    for (float value : array) {
      iter.accept(value);
    }
  }

  public static void forEach(Object[] array, Consumer iter) {
    for (Object value : array) {
      iter.accept(value);
    }
  }
}
