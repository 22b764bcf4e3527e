package com.bitmovin.player.core.orientation

import com.bitmovin.player.api.vr.orientation.ViewingDirection
import com.bitmovin.player.core.source.SourceProvider

/**
 * The player's [OrientationHandler] (the tree holds none; written from its callers, VrSourceBinder
 * and DefaultVrApi): keeps the sources' provider and the last viewing direction the VR renderer
 * reported.
 */
internal class SourceOrientationHandler : OrientationHandler {
    private var sourceProvider: SourceProvider? = null

    var viewingDirection: ViewingDirection? = null
        private set

    override fun update(viewingDirection: ViewingDirection) {
        this.viewingDirection = viewingDirection
    }

    override fun setSourceProvider(sourceProvider: SourceProvider?) {
        this.sourceProvider = sourceProvider
    }
}
