package app.functional;

import java.util.Arrays;
import java.util.Comparator;

/** Common patterns when dealing with {@link Object}. */
public abstract class ObjectUtils {

  /** Returns {@code reference}, or throws {@link NullPointerException} if it is {@code null}. */
  public static <T> T requireNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  /** Returns {@code reference}, or throws {@link NullPointerException} if it is {@code null}. */
  public static <T> T requireNotNull(T reference, String message) {
    if (reference == null) {
      throw new NullPointerException(message);
    }
    return reference;
  }

  /** Returns {@code value.toString()}, or {@code "null"} if {@code value} is {@code null}. */
  public static String toString(Object value) {
    return ObjectUtils.toString(value, "null");
  }

  /** Returns {@code value.toString()}, or {@code defaultValue} if {@code value} is {@code null}. */
  public static String toString(Object value, String defaultValue) {
    return value != null ? value.toString() : defaultValue;
  }

  /**
   * Compares two objects, returning zero if they are the same instance or if {@code comparator}
   * returns zero. Otherwise, the result of {@code comparator().compare(a, b)} is passed through.
   */
  public static <T> int compare(T a, T b, Comparator<? super T> comparator) {
    // Identity shortcut: the comparator is never called with the same reference twice, including
    // two nulls.
    if (a == b) {
      return 0;
    } else {
      return comparator.compare(a, b);
    }
  }

  /** Returns {@code true} if {@code a} and {@code b} are identical or equal. */
  public static boolean equals(Object a, Object b) {
    // Null-safe. a.equals(b) runs only when a is non-null, so b's equals is never called.
    return a == b || a != null && a.equals(b);
  }

  /**
   * Returns a hash code for multiple {@code values}. Inputs are order-dependent, so hash(a, b) and
   * hash(b, a) will return different results.
   */
  public static int hash(Object... values) {
    // Same as Arrays.hashCode: starts at 1, then result = 31 * result + element hash. For example,
    // hash(null, null) is 961, and a null varargs array gives 0.
    return Arrays.hashCode(values);
  }

  /** Returns {@code value == null ? 0 : value.hashCode()} */
  public static int hashCode(Object value) {
    return value == null ? 0 : value.hashCode();
  }
}
