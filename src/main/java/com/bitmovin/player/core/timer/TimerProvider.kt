/*
 * Produces java.util.Timer instances from an injectable factory that defaults to a new Timer on
 * every call.
 */
package com.bitmovin.player.core.timer

import java.util.Timer

class TimerProvider(private val provideTimer: (() -> Timer) = { Timer() }) {

    fun createTimer(): Timer {
        return provideTimer.invoke()
    }
}
