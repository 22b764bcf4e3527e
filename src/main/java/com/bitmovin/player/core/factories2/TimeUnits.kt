package com.bitmovin.player.core.factories2

internal fun Long.toMicros(): Long = this * 1000
/**
 * Integer division truncates, e.g. 1999 gives 1.
 */
internal fun Long.toMillis(): Long = this / 1000

/**
 * Converts through millis, so any sub-millisecond part is lost.
 */
internal fun Double.toMicros(): Long = toMillis().toMicros()
internal fun Double.toMillis(): Long = MicrosConverter.toMillis(this)

internal fun Long.toSeconds(): Double = MicrosConverter.instance.toSeconds(this)
