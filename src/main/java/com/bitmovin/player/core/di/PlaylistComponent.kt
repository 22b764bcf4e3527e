package com.bitmovin.player.core.di

import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.core.source.PlaybackApi
import com.bitmovin.player.core.source.PlaylistManager

/**
 * A [PlaylistComponent] represents the playlist-specific dependencies.
 */
internal interface PlaylistComponent {
    /** Gets the [PlaylistManager]. */
    val playbackService: PlaylistManager

    /** Gets the [PlaybackApi]. */
    val timeService: PlaybackApi

    /** Gets the [SourceComponent.SourceComponentFactory] of this instance. */
    val sourceFactory: SourceComponent.SourceComponentFactory

    /**
     * One playlist component is created per playlist config, below the player component that hands
     * out this factory.
     */
    interface PlaylistComponentFactory {
        /** Creates a new [PlaylistComponent] object from the given parameters. */
        fun create(
            playlistConfig: PlaylistConfig,
        ): PlaylistComponent
    }
}
