package com.bitmovin.player.api.vr

import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.vr.orientation.ViewingDirection

/**
 * Renders VR content for the active source and reports the viewing direction it shows.
 */
interface VrRenderer {
    fun setSourceConfig(sourceConfig: SourceConfig?)

    fun addUpdateCallback(callback: UpdateCallback)

    fun removeUpdateCallback(callback: UpdateCallback)

    fun interface UpdateCallback {
        fun onOrientationUpdate(viewingDirection: ViewingDirection)
    }
}
