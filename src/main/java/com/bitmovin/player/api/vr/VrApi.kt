/*
 * Runtime VR control: viewingDirection holds absolute angles, while moveViewingDirection takes a
 * Vector3 movement; the change-event fields and isStereo share their names with VrConfig's values.
 */
package com.bitmovin.player.api.vr

import com.bitmovin.player.api.vr.orientation.OrientationProvider
import com.bitmovin.player.api.vr.orientation.Vector3
import com.bitmovin.player.api.vr.orientation.ViewingDirection

/**
 * Controls VR playback: viewing direction, gyroscope and touch control, stereo mode and the
 * renderer.
 */
interface VrApi {
    var viewingDirection: ViewingDirection?

    fun moveViewingDirection(direction: Vector3)

    var isGyroscopeEnabled: Boolean

    var isTouchControlEnabled: Boolean

    /**
     * VrConfig defaults this to 0.25.
     */
    var viewingDirectionChangeEventInterval: Double

    /**
     * VrConfig defaults this to 5.0.
     */
    var viewingDirectionChangeThreshold: Double

    var isStereo: Boolean

    var gyroscopicOrientationProvider: OrientationProvider?

    var touchOrientationProvider: OrientationProvider?

    fun setVrRenderer(renderer: VrRenderer)
}
