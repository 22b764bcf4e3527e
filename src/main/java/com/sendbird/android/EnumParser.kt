/*
 * Maps a string to the EnumType with exactly that name, case-sensitive, and returns NONE when no
 * name matches.
 */
package com.sendbird.android

internal class EnumParser {
    fun from(text: String): EnumType {
        EnumType.values().forEach {
            if (it.name == text) {
                return it
            }
        }
        return EnumType.NONE
    }
}
