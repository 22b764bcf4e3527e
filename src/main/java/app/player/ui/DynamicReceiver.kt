/*
 * Reads the player's state at the moment the broadcast arrives, so repeated presses alternate
 * between pausing and playing.
 */
package app.player.ui

import com.bitmovin.player.api.isAd
import com.bitmovin.player.api.isPlaying
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.billing.Logger
import kr.co.lanvetec.app.player.activity.PlayerActivity

/**
 * Receives the picture-in-picture window's play/pause action (broadcast with activity.pipAction)
 * and toggles playback.
 */
class DynamicReceiver(private val activity: PlayerActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // An intent whose action differs from the activity's pipAction is dropped before the
        // player is touched.
        if (intent.action != activity.pipAction) return
        Logger.e("DynamicReceiver onReceive() === " + activity.player.isPlaying)
        if (activity.player.isPlaying) {
            activity.player.pause()
        } else {
            activity.player.play()
        }
    }
}
