package com.bitmovin.player.api.playlist

/**
 * Where a finished playlist starts again on replay.
 */
enum class ReplayMode {
    FirstSource,
    LastSource,
}
