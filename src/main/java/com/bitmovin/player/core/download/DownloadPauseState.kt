package com.bitmovin.player.core.download

// Tracks a requested pause or resume until the download manager confirms it.
internal enum class DownloadPauseState {
    /**
     * No request is awaiting confirmation from the download manager.
     */
    None,
    Paused,
    Resumed
}
