package com.bitmovin.player.api.metadata

/**
 * Timed metadata: its entries and the time (seconds) it starts at.
 */
data class Metadata @JvmOverloads constructor(
    val entries: List<Entry>,
    val startTime: Double = 0.0,
) {
    /**
     * One entry of timed metadata (an ID3 frame, an event message, a SCTE message, a date range).
     */
    interface Entry
}
