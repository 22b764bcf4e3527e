/*
 * Declares the VR orientation contract. update stores the renderer's latest viewing direction, and
 * the enable and disable methods switch gyroscope and touch input, which are readable through the
 * two flags. The two providers and the event interval and threshold are settings held for the
 * sources of whatever provider setSourceProvider was last given.
 */
package com.bitmovin.player.core.orientation

import com.bitmovin.player.api.vr.orientation.OrientationProvider
import com.bitmovin.player.api.vr.orientation.Vector3
import com.bitmovin.player.api.vr.orientation.ViewingDirection
import com.bitmovin.player.core.source.SourceProvider

/**
 * Takes the VR renderer's orientation updates for the sources of the given provider.
 */
internal interface OrientationHandler {
    fun update(viewingDirection: ViewingDirection)

    /**
     * Passing null detaches the handler from any sources.
     */
    fun setSourceProvider(sourceProvider: SourceProvider?)

    var gyroscopicOrientationProvider: OrientationProvider?
    var touchOrientationProvider: OrientationProvider?
    var viewingDirection: ViewingDirection?
    var viewingDirectionChangeEventInterval: Double
    /**
     * As in SourceOrientationHandler, both of these default to 0.0 until set.
     */
    var viewingDirectionChangeThreshold: Double
    val isGyroscopeEnabled: Boolean
    val isTouchControlEnabled: Boolean

    fun enableGyroscope()

    fun disableGyroscope()

    fun enableTouchControl()

    fun disableTouchControl()

    fun moveViewingDirection(direction: Vector3)
}
