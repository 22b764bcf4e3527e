package com.bitmovin.player.api.playlist

import com.bitmovin.player.api.source.Source

/**
 * The sources a player loads, in playing order, with the playlist's options.
 */
data class PlaylistConfig @JvmOverloads constructor(
    val sources: List<Source>,
    val options: PlaylistOptions = PlaylistOptions(),
)
