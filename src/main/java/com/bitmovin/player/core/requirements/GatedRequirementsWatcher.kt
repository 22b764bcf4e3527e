package com.bitmovin.player.core.requirements

import android.content.Context
import androidx.media3.exoplayer.scheduler.Requirements
import androidx.media3.exoplayer.scheduler.RequirementsWatcher

/**
 * Wrapper around [RequirementsWatcher] that ignores subsequent calls to [start] while
 * the watcher is already active, returning the currently unmet requirements instead. This
 * prevents the underlying watcher from being started again while active.
 *
 * [stop] is gated the same way: it only stops the underlying watcher while it is active.
 */
class GatedRequirementsWatcher(
    private val context: Context,
    listener: RequirementsWatcher.Listener,
    requirements: Requirements
) {
    // media3 1.4.1's RequirementsWatcher is final: the gate wraps one instead of extending it.
    private val watcher = RequirementsWatcher(context, listener, requirements)

    /**
     * Tracks whether super.start has run without a matching super.stop.
     */
    private var started = false

    fun start(): Int {
        // Locks on the boxed Boolean value, which changes when started flips, so calls seeing
        // different values take different locks.
        synchronized(started as Any) {
            if (started) {
                // Reports unmet requirements without starting the underlying watcher a second
                // time.
                return watcher.requirements.getNotMetRequirements(context)
            } else {
                started = true
            }
        }
        return watcher.start()
    }

    fun stop() {
        synchronized(started as Any) {
            // A stop without a prior start does nothing, so super.stop only runs while active.
            if (!started) {
                return
            } else {
                started = false
            }
        }
        watcher.stop()
    }
}
