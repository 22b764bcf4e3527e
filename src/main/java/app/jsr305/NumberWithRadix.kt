/*
 * Pairs a digit string with the base it should be read in.
 */
package app.jsr305

data class NumberWithRadix(val number: String, val radix: Int)
