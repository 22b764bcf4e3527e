/*
 * Provides a VrApi that does nothing: every setter discards its value, and every getter returns
 * null, false or zero, so reads never reflect earlier writes.
 */
package com.bitmovin.player.core.vr

import com.bitmovin.player.api.vr.VrApi
import com.bitmovin.player.api.vr.VrRenderer
import com.bitmovin.player.api.vr.orientation.OrientationProvider
import com.bitmovin.player.api.vr.orientation.Vector3
import com.bitmovin.player.api.vr.orientation.ViewingDirection

internal class EmptyVrApi : VrApi {
    override var viewingDirection: ViewingDirection?
        get() = null
        set(value) {}
    /**
     * Ignored, so the viewing direction stays null afterwards.
     */
    override fun moveViewingDirection(direction: Vector3) {}
    override var isGyroscopeEnabled: Boolean
        get() = false
        set(value) {}
    override var isTouchControlEnabled: Boolean
        get() = false
        set(value) {}
    /**
     * Reports 0.0 whatever was set, so neither this interval nor the threshold below ever reads
     * back a caller's value.
     */
    override var viewingDirectionChangeEventInterval: Double
        get() = 0.0
        set(value) {}
    override var viewingDirectionChangeThreshold: Double
        get() = 0.0
        set(value) {}
    override var isStereo: Boolean
        get() = false
        set(value) {}
    override var gyroscopicOrientationProvider: OrientationProvider?
        get() = null
        set(value) {}
    override var touchOrientationProvider: OrientationProvider?
        get() = null
        set(value) {}

    /**
     * The renderer is dropped; nothing keeps a reference to it.
     */
    override fun setVrRenderer(renderer: VrRenderer) {}
}
