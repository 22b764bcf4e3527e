/*
 * A flag's int value and mask; RegexKt.toInt ORs the values together.
 */
package app.text;

public interface MaskedValue {
  abstract int getMask();

  abstract int getValue();
}
