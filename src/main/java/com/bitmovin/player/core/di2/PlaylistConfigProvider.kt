/*
 * Builds the per-playlist state store and connects the player playback controller to time updates.
 * createPlaylistState turns the playlist's sources into an ordered id list, marks the first id as
 * active and takes the preloading flag from the adaptation config. createPlaybackService registers
 * the controller with the synchronizer before returning it.
 */
package com.bitmovin.player.core.di2

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.core.ads.toInternalSources
import com.bitmovin.player.core.source.PlayerPlaybackController
import com.bitmovin.player.core.source.PlaybackService
import com.bitmovin.player.core.state.MutableValueStateImpl
import com.bitmovin.player.core.state.PlaybackStore
import com.bitmovin.player.core.time.LowLatencySynchronizer

internal abstract class PlaylistConfigProvider {
    companion object {
        /** Creates the state holder for the current playlist. */
        fun createPlaylistState(
            playerConfig: PlayerConfig,
            playlistConfig: PlaylistConfig,
        ): PlaybackStore {
            val sources = playlistConfig.toInternalSources()
            val ids = sources.map { it.id }

            return PlaybackStore(
                sourceIds = MutableValueStateImpl(ids),
                activeSourceId = MutableValueStateImpl(ids.first()),
                isPreloadingEnabled = MutableValueStateImpl(playerConfig.adaptationConfig.preload),
            )
        }

        /**
         * Adds the [playbackService] as a listener of the [timeService] and provides it as [PlaybackService].
         */
        fun createPlaybackService(
            playbackService: PlayerPlaybackController,
            timeService: LowLatencySynchronizer,
        ): PlaybackService {
            timeService.addListener(playbackService)

            return playbackService
        }
    }
}
