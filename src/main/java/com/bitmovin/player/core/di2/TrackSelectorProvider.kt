/*
 * Creates a new TrackSelector on every call, using its no-argument constructor.
 */
package com.bitmovin.player.core.di2

import trackselection.TrackSelector

internal abstract class TrackSelectorProvider {
    companion object {
        /** Creates the [TrackSelector]. */
        fun createTrackSelector(): TrackSelector {
            return TrackSelector()
        }
    }
}
