/*
 * Predicate that is true for a persisted track state whose item equals one of the given keys, used
 * when removing tracks.
 */
package com.bitmovin.player.core.offline4

import com.bitmovin.player.core.download5.SerializableItem
import com.bitmovin.player.core.download5.TrackStateEntry

internal class KeyMatchPredicate(private val keys: List<SerializableItem<*>>) : (TrackStateEntry) -> Boolean {
    override fun invoke(trackState: TrackStateEntry): Boolean {
        return keys.contains(trackState.item)
    }
}
