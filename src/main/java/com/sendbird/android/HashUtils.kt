/*
 * Folds any number of values into one Int hash with a 17-seed, multiply-by-31-and-add scheme,
 * turning primitives into Int bit patterns first.
 */
package com.sendbird.android

internal object HashUtils {
    @JvmStatic
    fun generateHashCode(vararg values: Any?): Int {
        var result = 17
        values.forEach { self ->
            self?.let {
                // Example: values (1, null) give 31*17+1 = 528, then 31*528 = 16368. Long and
                // Double xor their high and low 32 bits.
                result = 31 * result + when (self) {
                    is Int -> self
                    is Char -> self.code
                    is Short, is Byte -> (self as Number).toInt()
                    is Boolean -> if (self) 1231 else 1237
                    is Float -> self.toRawBits()
                    is Long -> self.let {
                        (it xor (it ushr 32)).toInt()
                    }
                    is Double -> self.toRawBits().let {
                        (it xor (it ushr 32)).toInt()
                    }
                    else -> self.hashCode()
                }
            } ?: run {
                result = 31 * result
            }
        }
        return result
    }
}
