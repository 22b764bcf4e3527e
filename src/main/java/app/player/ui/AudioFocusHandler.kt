/*
 * Pauses the player whenever the app loses audio focus, whether permanently, transiently or with
 * ducking allowed. Every change is logged, and gaining focus does nothing, so playback is never
 * resumed here.
 */
package app.player.ui

import com.bitmovin.player.api.isAd
import com.bitmovin.player.api.isPlaying
import android.media.AudioManager
import app.billing.Logger
import kr.co.lanvetec.app.player.activity.PlayerActivity

class AudioFocusHandler(private val activity: PlayerActivity) : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
        Logger.e("focusChangeListener ====>  $focusChange")
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK ||
            focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
            focusChange == AudioManager.AUDIOFOCUS_LOSS
        ) {
            if (activity.player.isPlaying) {
                activity.player.pause()
            }
        }
    }
}
