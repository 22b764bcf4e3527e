package com.bitmovin.player.core.factories2

/**
 * Gives the time since boot and the wall-clock time, in milliseconds.
 */
interface ConnectionMonitor {
    fun elapsedRealtime(): Long
    val currentTime: Long
}
