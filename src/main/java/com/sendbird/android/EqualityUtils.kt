/*
 * Null-safe equality: two nulls match; otherwise a non-null a's equals decides.
 */
package com.sendbird.android

internal object EqualityUtils {
    @JvmStatic
    fun equals(a: Any?, b: Any?): Boolean {
        return a === b || (a != null && a == b)
    }
}
