package com.bitmovin.player.core.orientation

import com.bitmovin.player.api.vr.orientation.ViewingDirection
import com.bitmovin.player.core.source.SourceProvider

/**
 * Takes the VR renderer's orientation updates for the sources of the given provider.
 */
internal interface OrientationHandler {
    fun update(viewingDirection: ViewingDirection)

    fun setSourceProvider(sourceProvider: SourceProvider?)
}
