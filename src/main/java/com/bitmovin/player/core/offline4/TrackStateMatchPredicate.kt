/*
 * True when any updated state has an equal item, letting the merge replace that persisted entry.
 */
package com.bitmovin.player.core.offline4

import com.bitmovin.player.core.download5.TrackStateEntry

internal class TrackStateMatchPredicate(
    private val updatedStates: List<TrackStateEntry>,
) : (TrackStateEntry) -> Boolean {

    override fun invoke(trackState: TrackStateEntry): Boolean {
        return updatedStates.any { trackState.item == it.item }
    }
}
