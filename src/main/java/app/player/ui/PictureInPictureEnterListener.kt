package app.player.ui

import app.billing.Logger
import com.bitmovin.player.api.event.PlayerEvent

/**
 * Listener for entering picture-in-picture. It only logs the event; the layout is switched in
 * onPictureInPictureModeChanged.
 */
object PictureInPictureEnterListener : (PlayerEvent.PictureInPictureEnter) -> Unit {
    override fun invoke(it: PlayerEvent.PictureInPictureEnter) {
        Logger.e("=== PlayerEvent.PictureInPictureEnter = ")
    }
}
