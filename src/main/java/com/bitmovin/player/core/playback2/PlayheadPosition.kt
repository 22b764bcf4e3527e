/*
 * A playhead position tied to the id of the source it belongs to.
 */
package com.bitmovin.player.core.playback2

data class PlayheadPosition(
    val sourceId: String,
    val position: Double,
)
