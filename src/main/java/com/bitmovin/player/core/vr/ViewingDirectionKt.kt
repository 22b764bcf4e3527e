/*
 * Provides value-style arithmetic on ViewingDirection: each helper returns a new instance and
 * leaves the receiver unchanged.
 */
package com.bitmovin.player.core.vr

import com.bitmovin.player.api.vr.orientation.Vector3
import com.bitmovin.player.api.vr.orientation.ViewingDirection

internal fun ViewingDirection.copy() = ViewingDirection(pitch, roll, yaw)

/**
 * Adds per-axis deltas; for example, pitch 10, roll 0, yaw 90 offset by 5, 0, -30 gives 15, 0, 60.
 */
internal fun ViewingDirection.offsetBy(pitch: Double, roll: Double, yaw: Double) =
    ViewingDirection(this.pitch + pitch, this.roll + roll, this.yaw + yaw)

internal operator fun ViewingDirection.plus(other: ViewingDirection) = ViewingDirection(
    pitch = pitch + other.pitch,
    roll = roll + other.roll,
    yaw = yaw + other.yaw,
)

// The vector's y moves the pitch, phi the roll and x the yaw
internal fun ViewingDirection.addScaled(other: Vector3, factor: Double) = ViewingDirection(
    pitch = pitch + (other.y * factor),
    roll = roll + (other.phi * factor),
    yaw = yaw + (other.x * factor),
)
