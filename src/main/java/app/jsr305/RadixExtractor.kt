/*
 * Strips a 0x or 0b prefix and picks base 16 or 2, else 10; "0x1F" gives ("1F", 16).
 */
package app.jsr305

fun extractRadix(value: String): NumberWithRadix = when {
	value.startsWith("0x") || value.startsWith("0X") -> NumberWithRadix(value.substring(2), 16)
	value.startsWith("0b") || value.startsWith("0B") -> NumberWithRadix(value.substring(2), 2)
	else -> NumberWithRadix(value, 10)
}
