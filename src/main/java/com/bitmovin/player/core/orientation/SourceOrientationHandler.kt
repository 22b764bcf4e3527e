package com.bitmovin.player.core.orientation

import com.bitmovin.player.api.vr.orientation.OrientationProvider
import com.bitmovin.player.api.vr.orientation.Vector3
import com.bitmovin.player.api.vr.orientation.ViewingDirection
import com.bitmovin.player.core.source.SourceProvider

/**
 * The player's [OrientationHandler] (the tree holds none; written from its callers, VrSourceBinder
 * and DefaultVrApi): keeps the sources' provider, the last viewing direction the VR renderer
 * reported and the orientation settings. The local graph attaches no VR renderer, so there is no
 * view to move.
 */
internal class SourceOrientationHandler : OrientationHandler {
    private var sourceProvider: SourceProvider? = null

    override var viewingDirection: ViewingDirection? = null
    override var gyroscopicOrientationProvider: OrientationProvider? = null
    override var touchOrientationProvider: OrientationProvider? = null
    override var viewingDirectionChangeEventInterval: Double = 0.0
    override var viewingDirectionChangeThreshold: Double = 0.0

    override var isGyroscopeEnabled: Boolean = false
        private set

    override var isTouchControlEnabled: Boolean = false
        private set

    override fun update(viewingDirection: ViewingDirection) {
        this.viewingDirection = viewingDirection
    }

    override fun setSourceProvider(sourceProvider: SourceProvider?) {
        this.sourceProvider = sourceProvider
    }

    override fun enableGyroscope() {
        isGyroscopeEnabled = true
    }

    override fun disableGyroscope() {
        isGyroscopeEnabled = false
    }

    override fun enableTouchControl() {
        isTouchControlEnabled = true
    }

    override fun disableTouchControl() {
        isTouchControlEnabled = false
    }

    override fun moveViewingDirection(direction: Vector3) {}
}
