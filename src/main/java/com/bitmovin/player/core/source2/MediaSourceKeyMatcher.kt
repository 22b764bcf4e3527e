/*
 * Checks a combined period id against a key: a Playlist key is compared with its playlist part, a
 * Source key with its source part, and null never matches.
 */
package com.bitmovin.player.core.source2

internal object MediaSourceKeyMatcher {
    fun matches(source: CombinedPeriodId, other: MediaSourceKey?): Boolean {
        return when(other) {
            is MediaSourceKey.Playlist -> source.playlist == other
            is MediaSourceKey.Source -> source.source == other
            else -> false
        }
    }
}
