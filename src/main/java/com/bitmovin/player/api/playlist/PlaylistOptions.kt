package com.bitmovin.player.api.playlist

/**
 * Options of a playlist: whether all sources are prepared at once and where a replay starts.
 */
data class PlaylistOptions @JvmOverloads constructor(
    val preloadAllSources: Boolean = false,
    val replayMode: ReplayMode = ReplayMode.FirstSource,
)
