/*
 * Keeps a shutter view over the player surface until video is actually showing. The constructor
 * shows the shutter and attaches listeners through setPlayer. Each source load shows it again. A
 * first rendered frame hides it unless isHideFirstFrame returns true, and in that case the next
 * time change hides it. setPlayer moves the three listeners from the previous player to the new
 * one.
 */
package com.bitmovin.player.ui.web.bridge

import android.view.View
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent

internal class ShutterController(
    private var player: Player?,
    private val shutterView: View?,
    private val isHideFirstFrame: () -> Boolean,
) {
    init {
        shutterView?.setVisible()
        setPlayer(player)
    }

    private fun registerListeners(player: Player) {
        player.on(SourceEvent.Load::class, ::onSourceLoad)
        player.on(PlayerEvent.RenderFirstFrame::class, ::onRenderFirstFrame)
        player.on(PlayerEvent.TimeChanged::class, ::onTimeChanged)
    }

    private fun unregisterListeners(player: Player) {
        player.off<SourceEvent.Load>(::onSourceLoad)
        player.off<PlayerEvent.RenderFirstFrame>(::onRenderFirstFrame)
        player.off<PlayerEvent.TimeChanged>(::onTimeChanged)
    }

    private fun onSourceLoad(@Suppress("UNUSED_PARAMETER") event: SourceEvent.Load) =
        shutterView?.setVisible()

    private fun onRenderFirstFrame(@Suppress("UNUSED_PARAMETER") event: PlayerEvent.RenderFirstFrame) {
        if (!isHideFirstFrame()) {
            shutterView?.setInvisible()
        }
    }

    private fun onTimeChanged(@Suppress("UNUSED_PARAMETER") event: PlayerEvent.TimeChanged) =
        shutterView?.setInvisible()

    fun setPlayer(player: Player?) {
        // The old player is detached before the field is overwritten, so that player can no longer
        // toggle this shutter.
        this.player?.let(::unregisterListeners)
        player?.let(::registerListeners)
        this.player = player
    }
}
