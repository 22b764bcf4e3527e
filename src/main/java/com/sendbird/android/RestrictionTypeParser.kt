/*
 * Maps a string to the RestrictionType whose value matches it, else null.
 */
package com.sendbird.android

internal class RestrictionTypeParser {
    fun from(value: String): RestrictionType? =
        RestrictionType.values().find { it.value == value }

}
