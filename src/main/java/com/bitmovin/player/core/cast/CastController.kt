/*
 * Answers cast availability and connection queries straight from the BitmovinCastManager
 * singleton. It handles cast start and stop requests by posting the cast dialog onto mainHandler,
 * so the dialog opens on that handler's thread.
 */
package com.bitmovin.player.core.cast

import android.os.Handler
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.casting.BitmovinCastManager
import com.bitmovin.player.core.events.PlayerEventEmitter

internal class CastController(
    private val mainHandler: Handler,
    private val eventEmitter: PlayerEventEmitter
) : RemoteControlSource {

    override fun isCastAvailable(): Boolean {
        return BitmovinCastManager.getInstance().isCastAvailable()
    }

    override fun castStop() {
        mainHandler.post { openCastDialog() }
    }

    override fun castVideo() {
        mainHandler.post { showDialogAndEmitStart() }
    }
    private fun openCastDialog() {
        BitmovinCastManager.getInstance().showDialog()
    }
    override fun isCasting(): Boolean {
        return BitmovinCastManager.getInstance().isConnected()
    }

    override fun isConnecting(): Boolean {
        return BitmovinCastManager.getInstance().isConnecting()
    }
    private fun showDialogAndEmitStart() {
        // CastStart is emitted only when showDialog reports true; otherwise no event is sent.
        if (BitmovinCastManager.getInstance().showDialog()) {
            this.eventEmitter.emit(PlayerEvent.CastStart())
        }
    }

}
