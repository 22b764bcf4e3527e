package com.bitmovin.player.core.buffer

/**
 * Per-run snapshot of timeline and buffered-position values handed to the position translator.
 */
internal data class ExoPlayerInfo(
    val isMultiPeriod: Boolean,
    val bufferedPosition: Long,
    val windowStartTime: Long,
    val periodPositionInWindow: Long,
    val isDashLiveStream: Boolean,
)
