/*
 * Supplies ConnectionMonitor with the time since boot and wall-clock epoch milliseconds.
 */
package com.bitmovin.player.core.factories2

import android.os.SystemClock

class SystemTimeProvider : ConnectionMonitor {
    override fun elapsedRealtime() = SystemClock.elapsedRealtime()
    override val currentTime: Long
        get() = System.currentTimeMillis()
}
