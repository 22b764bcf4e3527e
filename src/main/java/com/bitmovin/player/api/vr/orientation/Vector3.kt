package com.bitmovin.player.api.vr.orientation

import kotlinx.serialization.Serializable

/**
 * A movement of the viewing direction: x moves the yaw, y the pitch and phi the roll.
 */
@Serializable
data class Vector3(
    val x: Double,
    val y: Double,
    val phi: Double,
)
