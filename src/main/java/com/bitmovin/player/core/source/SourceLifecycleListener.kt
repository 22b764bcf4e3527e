package com.bitmovin.player.core.source

/**
 * Callbacks for a source's stop, prepare and release steps.
 */
internal interface SourceLifecycleListener {
    fun onStopped()
    fun onPrepared()
    fun onReleased()
}
