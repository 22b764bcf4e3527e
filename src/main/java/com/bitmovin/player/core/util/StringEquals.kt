package com.bitmovin.player.core.util

/**
 * Null-safe string equality: two nulls are equal, a null and a string are not.
 */
internal fun stringEquals(a: String?, b: String?): Boolean = a == b
