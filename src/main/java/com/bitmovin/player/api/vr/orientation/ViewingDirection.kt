package com.bitmovin.player.api.vr.orientation

/**
 * A viewing direction in degrees.
 */
class ViewingDirection(
    var pitch: Double,
    var roll: Double,
    var yaw: Double,
)
