package com.bitmovin.player.core.source

/**
 * Callbacks for a source's load, prepare and release steps.
 */
internal interface SourceLifecycleListener {
    fun onLoading()
    fun onPrepared()
    fun onReleased()
}
