package com.bitmovin.player.core.di

import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.core.source.PlaybackApi
import com.bitmovin.player.core.source.PlaylistManager

/**
 * A [PlaylistComponent] represents the playlist-specific dependencies.
 */
internal interface PlaylistComponent {
    /** Gets the [PlaylistManager]. */
    fun getPlaybackService(): PlaylistManager

    /** Gets the [PlaybackApi]. */
    fun getTimeService(): PlaybackApi

    /** Gets the [SourceComponent.SourceComponentFactory] of this instance. */
    fun getSourceFactory(): SourceComponent.SourceComponentFactory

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
