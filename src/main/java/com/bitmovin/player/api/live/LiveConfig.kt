/*
 * Live playback settings: an optional low latency setup, time sync servers and two offsets with
 * fixed defaults.
 */
package com.bitmovin.player.api.live

data class LiveConfig @JvmOverloads constructor(
    var lowLatencyConfig: LowLatencyConfig? = null,
    var synchronization: List<SynchronizationConfigEntry> = emptyList(),
    var liveEdgeOffset: Double = -1.0,
    var minTimeShiftBufferDepth: Double = -40.0,
)
