package com.bitmovin.player.core.audio2

import androidx.media3.common.TrackGroup

/**
 * Maps a [TrackGroup] to a unique [String] ID that remains consistent over the lifetime of the [TrackIdMapper].
 */
internal class StableTrackIdMapper : TrackIdMapper {
    private var nextId = 0
    private val idGenerator: () -> String = { (nextId++).toString() }

    // Insertion-ordered; an ID is assigned the first time a group is looked up.
    private val idsByGroup = mutableMapOf<TrackGroup, String>()

    override fun getTrackId(trackGroup: TrackGroup): String {
        // The first lookup assigns the next number, giving "0", "1", …; IDs are never reused.
        return idsByGroup.getOrPut(trackGroup) { idGenerator() }
    }

    override fun getTrackGroup(trackId: String): TrackGroup? {
        // Linear scan over all groups; null for an ID never handed out.
        return idsByGroup.entries.find { it.value == trackId }?.key
    }
}
