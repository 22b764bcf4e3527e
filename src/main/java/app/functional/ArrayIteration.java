package app.functional;

import function.ValueConsumer;

/**
 * Static forEach overloads for six primitive array types and Object[]. The class is abstract, so
 * it cannot be instantiated directly.
 */
public abstract class ArrayIteration {

  /**
   * Calls iter once per element, in index order. An empty array makes no call, and a null array
   * throws NullPointerException.
   */
  public static void forEach(boolean[] array, ValueConsumer iter) {
    for (boolean value : array) {
      iter.accept(value);
    }
  }

  public static void forEach(short[] array, ValueConsumer iter) {
    for (short value : array) {
      iter.accept(value);
    }
  }

  public static void forEach(int[] array, ValueConsumer iter) {
    for (int value : array) {
      iter.accept(value);
    }
  }

  public static void forEach(long[] array, ValueConsumer iter) {
    for (long value : array) {
      iter.accept(value);
    }
  }

  public static void forEach(double[] array, ValueConsumer iter) {
    for (double value : array) {
      iter.accept(value);
    }
  }

  public static void forEach(float[] array, ValueConsumer iter) {
    for (float value : array) {
      iter.accept(value);
    }
  }

  public static void forEach(Object[] array, ValueConsumer iter) {
    for (Object value : array) {
      iter.accept(value);
    }
  }
}
