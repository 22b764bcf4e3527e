package com.bitmovin.player.core.time

import com.bitmovin.player.core.source.ManagedSource

/**
 * Moves the playhead to a position of a source, as a public or an internal seek.
 */
internal interface SourceTimeSetterInterface {
    fun setPosition(to: ManagedSource, position: Double, isPublic: Boolean)
}
