/*
 * Connects source-level event emission to the player's emitter and creates a fresh media3
 * BaseUrlExclusionList for DASH playback.
 */
package com.bitmovin.player.core.di2

import androidx.media3.exoplayer.dash.BaseUrlExclusionList
import com.bitmovin.player.core.events.EventConsumer
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.events.SourceEventEmitter

internal abstract class DashModule {
    companion object {
        /** Bind the source and player event emitters together. */
        fun bindEventEmitters(
            sourceEventEmitter: EventConsumer,
            playerEventEmitter: PlayerEventEmitter,
        ): SourceEventEmitter {
            // Registers the player emitter as a global listener on the source emitter. The same
            // source emitter instance is then returned with this registration already in place.
            sourceEventEmitter.addGlobalListener(playerEventEmitter)
            return sourceEventEmitter
        }

        /** Creates a new [BaseUrlExclusionList]. */
        fun createDashParser(): BaseUrlExclusionList = BaseUrlExclusionList()
    }
}
