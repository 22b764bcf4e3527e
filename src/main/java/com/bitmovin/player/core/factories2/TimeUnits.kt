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
internal fun Double.toMillis(): Long = (this * 1_000).toLong()

internal fun Long.toSeconds(): Double = this / 1_000_000.0

/** Microseconds to seconds, for callers that pass the value in. */
@JvmName("microsToSeconds")
internal fun toSeconds(microseconds: Long): Double = microseconds.toSeconds()

/** Milliseconds to seconds, e.g. 1500 gives 1.5. */
internal fun Long.toSecondsDouble(): Double = this / 1_000.0

@JvmName("millisToSecondsDouble")
internal fun toSecondsDouble(milliseconds: Long): Double = milliseconds.toSecondsDouble()

/** Seconds to microseconds. */
internal fun Double.secondsToMicros(): Long = (this * 1_000_000).toLong()

/** Seconds to milliseconds. */
internal fun Double.toMilliseconds(): Long = toMillis()
