/*
 * Lists the seek modes PlaybackConfig.seekMode takes, Exact by default.
 */
package com.bitmovin.player.api

enum class SeekMode {
    Exact,
    ClosestSync,
    PreviousSync,
    NextSync,
}
