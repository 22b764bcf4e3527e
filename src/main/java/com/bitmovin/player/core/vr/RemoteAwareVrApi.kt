/*
 * Fronts the VR API for a player that may be casting. Reads come from the remote player's VR API
 * while casting and from the local player's otherwise. Writes fan out: most settings reach the
 * remote API whenever one exists, while viewing direction, stereo and direction moves reach it
 * only while casting. The local API receives every write whether or not a cast is active.
 */
package com.bitmovin.player.core.vr

import com.bitmovin.player.api.vr.VrApi
import com.bitmovin.player.api.vr.VrRenderer
import com.bitmovin.player.api.vr.orientation.OrientationProvider
import com.bitmovin.player.api.vr.orientation.Vector3
import com.bitmovin.player.api.vr.orientation.ViewingDirection
import com.bitmovin.player.core.cast.RemoteControlSource
import com.bitmovin.player.core.source.CastPlayer
import com.bitmovin.player.core.source.PlayerController

internal class RemoteAwareVrApi(
    private val localPlayer: PlayerController,
    private val remotePlayer: CastPlayer?,
    private val remoteControlApi: RemoteControlSource?,
) : VrApi {

    /**
     * Both conditions must hold. A remote player without an active cast, or an active cast with no
     * remote player, falls back to the local API.
     */
    private fun activeVrApi(): VrApi = when {
        remotePlayer != null && remoteControlApi?.isCasting() == true -> remotePlayer.vr
        else -> localPlayer.getVrApi()
    }

    // Applies the action to the remote VR API only while casting, and always to the local one.
    private fun dispatchWhenCasting(action: VrApi.() -> Unit) {
        remotePlayer?.vr?.takeIf { remoteControlApi?.isCasting() == true }?.let(action)
        localPlayer.getVrApi().action()
    }

    // Applies the action to the remote VR API if there is one, and always to the local one.
    private fun dispatchToAll(action: VrApi.() -> Unit) {
        // The remote call runs first, and when remotePlayer is null only the local call runs.
        remotePlayer?.vr?.action()
        localPlayer.getVrApi().action()
    }

    // ── Properties ───────────────────────────────────────────────────────

    override var gyroscopicOrientationProvider: OrientationProvider?
        get() = activeVrApi().gyroscopicOrientationProvider
        set(value) = dispatchToAll { gyroscopicOrientationProvider = value }

    override var touchOrientationProvider: OrientationProvider?
        get() = activeVrApi().touchOrientationProvider
        set(value) = dispatchToAll { touchOrientationProvider = value }

    /**
     * Only setters choose between the two dispatch helpers. For example, setting viewingDirection
     * while not casting changes the local API alone, whereas setting isGyroscopeEnabled also
     * reaches an idle remote player.
     */
    override var viewingDirection: ViewingDirection?
        get() = activeVrApi().viewingDirection
        set(value) = dispatchWhenCasting { viewingDirection = value }

    override var viewingDirectionChangeEventInterval: Double
        get() = activeVrApi().viewingDirectionChangeEventInterval
        set(value) = dispatchToAll { viewingDirectionChangeEventInterval = value }

    override var viewingDirectionChangeThreshold: Double
        get() = activeVrApi().viewingDirectionChangeThreshold
        set(value) = dispatchToAll { viewingDirectionChangeThreshold = value }

    override var isGyroscopeEnabled: Boolean
        get() = activeVrApi().isGyroscopeEnabled
        set(value) = dispatchToAll { isGyroscopeEnabled = value }

    override var isStereo: Boolean
        get() = activeVrApi().isStereo
        set(value) = dispatchWhenCasting { isStereo = value }

    override var isTouchControlEnabled: Boolean
        get() = activeVrApi().isTouchControlEnabled
        set(value) = dispatchToAll { isTouchControlEnabled = value }

    // ── Methods ──────────────────────────────────────────────────────────

    override fun moveViewingDirection(direction: Vector3) {
        dispatchWhenCasting { moveViewingDirection(direction) }
    }

    /**
     * Renderers go to both APIs even when not casting, and the same renderer object is passed to
     * each.
     */
    override fun setVrRenderer(vrRenderer: VrRenderer) {
        dispatchToAll { setVrRenderer(vrRenderer) }
    }
}
