package com.bitmovin.player.core.time

import com.bitmovin.player.base.internal.Disposable

/**
 * The live edge of the active source: its offset, the furthest time shift and the latency, in
 * seconds.
 */
internal interface LiveEdgeProvider : Disposable {
    val liveEdgeOffset: Double
    val maxTimeShift: Double
    val liveLatency: Double
}
