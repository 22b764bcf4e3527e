package com.bitmovin.player.core.time

import kotlin.math.abs

/**
 * Applies a dead zone to a time-shift: values whose magnitude is below 3 seconds are treated
 * as zero, i.e. as being on the live edge.
 */
internal fun Double.applyDeadZone() = clampWithinDeadZone(this)

/**
 * The bound is strict: a shift of exactly 3 s is kept, while 2.9 s or -2.9 s becomes 0.
 */
private fun clampWithinDeadZone(honestTimeShift: Double) =
    if (abs(honestTimeShift) < 3.0) 0.0 else honestTimeShift
