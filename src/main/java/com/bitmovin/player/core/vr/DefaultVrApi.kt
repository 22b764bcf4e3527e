/*
 * Exposes the player's VR controls. Orientation settings pass straight through to an
 * OrientationHandler, the stereo flag is kept here, and renderers are handed to a
 * VrRendererHolder. Reads and writes of the orientation properties touch no state in this class,
 * so the handler is the single place those values live.
 */
package com.bitmovin.player.core.vr

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.vr.VrApi
import com.bitmovin.player.api.vr.VrRenderer
import com.bitmovin.player.api.vr.orientation.OrientationProvider
import com.bitmovin.player.api.vr.orientation.Vector3
import com.bitmovin.player.api.vr.orientation.ViewingDirection
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.orientation.OrientationHandler
import kotlin.properties.Delegates

internal class DefaultVrApi(
    private val eventEmitter: PlayerEventEmitter,
    private val orientationHandler: OrientationHandler,
    private val vrRendererHolder: VrRendererHolder,
) : VrApi {
    /**
     * Property-reference delegation reads and writes the handler's own property on every access,
     * and nothing is cached here.
     */
    override var gyroscopicOrientationProvider: OrientationProvider? by orientationHandler::gyroscopicOrientationProvider

    override var touchOrientationProvider: OrientationProvider? by orientationHandler::touchOrientationProvider

    override var viewingDirection: ViewingDirection? by orientationHandler::viewingDirection

    override var viewingDirectionChangeEventInterval: Double by orientationHandler::viewingDirectionChangeEventInterval

    override var viewingDirectionChangeThreshold: Double by orientationHandler::viewingDirectionChangeThreshold

    /**
     * The setter calls the handler's enable or disable method instead of assigning a flag, so each
     * assignment, even of the current value, makes one of those calls.
     */
    override var isGyroscopeEnabled: Boolean
        get() = orientationHandler.isGyroscopeEnabled
        set(enabled) = if (enabled) orientationHandler.enableGyroscope() else orientationHandler.disableGyroscope()

    /**
     * The flag starts false and emits VrStereoChanged only on an actual change. Setting true twice
     * emits one event, and setting false first emits none.
     */
    override var isStereo: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            eventEmitter.emit(PlayerEvent.VrStereoChanged(newValue))
        }
    }

    override var isTouchControlEnabled: Boolean
        get() = orientationHandler.isTouchControlEnabled
        set(enabled) = if (enabled) orientationHandler.enableTouchControl() else orientationHandler.disableTouchControl()

    override fun moveViewingDirection(direction: Vector3) {
        orientationHandler.moveViewingDirection(direction)
    }

    // A null renderer is ignored; the current one stays in place.
    override fun setVrRenderer(vrRenderer: VrRenderer) {
        if (vrRenderer != null) {
            vrRendererHolder.renderer = vrRenderer
        }
    }
}
