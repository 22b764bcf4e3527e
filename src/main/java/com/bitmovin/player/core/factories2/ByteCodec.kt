/*
 * Converts hex strings to bytes and bytes to unpadded URL-safe Base64 text. padToEvenLength adds a
 * leading zero so odd-length hex can be decoded: "abc" becomes "0abc".
 */
package com.bitmovin.player.core.factories2

import android.util.Base64

fun ByteArray.encodeBase64(): String = Base64.encodeToString(this, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

fun String.decodeHex(): ByteArray {
    // Odd-length input cannot be decoded into whole bytes.
    if (length % 2 != 0) return byteArrayOf()

    // Each output byte uses two characters. For "1f", the high digit is 1 and the low is 15, so (1
    // shl 4) + 15 = 31.
    return ByteArray(length / 2) { index ->
        val charIndex = index * 2
        val high = this[charIndex].toDigit(16)
        val low = this[charIndex + 1].toDigit(16)
        ((high shl 4) + low).toByte()
    }
}

fun Char.toDigit(radix: Int): Int = Character.digit(this, radix)

fun String.padToEvenLength(): String {
    return if (this.length % 2 != 0) {
        "0$this"
    } else this
}
