package com.bitmovin.player.api.vr

/**
 * The range (degrees) the viewer may look within.
 */
data class VrViewingWindowConfig @JvmOverloads constructor(
    val minYaw: Double = 0.0,
    val maxYaw: Double = 360.0,
    val minPitch: Double = -90.0,
    val maxPitch: Double = 90.0,
)
