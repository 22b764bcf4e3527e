/*
 * On pause, this lets the screen sleep again, shows the play icon, cancels the poll timer and
 * gives up audio focus.
 */
package app.player.ui

import com.bitmovin.player.api.isAd
import com.bitmovin.player.api.isPlaying
import android.media.AudioManager
import android.view.WindowManager
import app.billing.Logger
import com.bitmovin.player.api.event.PlayerEvent
import kr.co.lanvetec.app.R
import kr.co.lanvetec.app.player.activity.PlayerActivity

class PausedHandler(private val playerActivity: PlayerActivity) : (PlayerEvent.Paused) -> Unit {
    override fun invoke(event: PlayerEvent.Paused) {
        Logger.logError("=== PlayerEvent.Paused = ")

        // During an ad the keep-screen-on flag stays set, so pausing an ad does not let the
        // display turn off.
        if (!playerActivity.player.isAd)
            playerActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) // FLAG 제거
        playerActivity.chatIconImage!!.background = playerActivity.getDrawable(R.drawable.ic_player_play)

        playerActivity.pollTimer?.let { timer ->
            timer.cancel()
            // Nulling the field marks that no poll timer is running.
            playerActivity.pollTimer = null
        }
        val audioManager: AudioManager = playerActivity.audioManager!!
        // abandonAudioFocus matches by listener, so this must be the same instance that was used
        // when focus was requested.
        audioManager.abandonAudioFocus(playerActivity.audioFocusChangeListener)

    }
}
