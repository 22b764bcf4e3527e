package com.bitmovin.player.core.di2

import com.bitmovin.player.core.source.CastPlaybackController
import com.bitmovin.player.core.source.PlaybackService
import com.bitmovin.player.core.time.LowLatencySynchronizer

/**
 * Provides the cast playback controller as the playback service.
 */
internal abstract class PlaybackServiceProvider {
    companion object {
        /**
         * Adds the [playbackService] as a listener of the [timeService] and provides it as [PlaybackService].
         */
        fun createPlaybackService(
            playbackService: CastPlaybackController,
            timeService: LowLatencySynchronizer,
        ): PlaybackService {
            // Registration happens before the service is returned, so it gets time updates from
            // the moment it is provided.
            timeService.addListener(playbackService)

            return playbackService
        }
    }
}
