/*
 * Reacts to the player starting content by arranging the activity's screen, polling and audio
 * focus. Outside picture-in-picture it sets the title and controls, stops the loading view, starts
 * or stops view-log polling depending on whether the app is in the background, and reclaims audio
 * focus. Non-ad playback also swaps the ad controls for the bottom bar. Delayed UI work goes
 * through PlayerUiTask on the activity's handlers.
 */
package app.player.ui

import com.bitmovin.player.api.isAd
import com.bitmovin.player.api.isPlaying
import android.media.AudioManager
import android.view.View
import android.view.WindowManager
import app.billing.AppState
import app.billing.Logger
import com.bitmovin.player.api.event.PlayerEvent
import java.util.Timer
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.R
import kr.co.lanvetec.app.player.activity.PlayerActivity

/**
 * PlayerEvent.Play — content started playing.
 */
class PlayEventHandler(private val activity: PlayerActivity) : (PlayerEvent.Play) -> Unit {
    override fun invoke(event: PlayerEvent.Play) {
        Logger.e("=== PlayerEvent.Play = $event")
        // && binds tighter than ||, so the task is posted for any content other than live or
        // channel, or for those only when autoPlayFlag is "true".
        if (activity.contentType != "live" && activity.contentType != "channel" || "true" == activity.autoPlayFlag) {
            activity.handler.postDelayed(
                PlayerUiTask(activity, 21),
                500
            )
        }
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // In picture-in-picture only the icon changes; the rest of the screen setup is skipped.
        if (ApplicationActivity.in_pip) {
            activity.chatIconImage!!.background = activity.getDrawable(R.drawable.ic_player_pause)
        } else {
            if (!activity.player.isAd) {
                activity.setViewForSensor()
            }
            activity.chatIconImage!!.background = activity.getDrawable(R.drawable.ic_player_pause)
            activity.binding!!.videoTitle.text = activity.videoName
            if (activity.contentType != "channel") {
                activity.controlsLayout!!.visibility = View.VISIBLE
            }
            activity.stopLoading()
            if (!ApplicationActivity.in_pip) {
                // Backgrounded playback is stopped and polling cancelled, so no view-log task runs
                // while hidden.
                if (AppState.get().isBackground) {
                    activity.player.onStop()
                    if (null != activity.pollTimer) {
                        activity.pollTimer!!.cancel()
                        activity.pollTimer = null
                    }
                } else {
                    activity.lastPath = ""
                    activity.autoPlayState = if (activity.chatIconActive) "1" else "0"
                    // A new Timer replaces the field after cancelling an older one; polling
                    // starts at once and repeats every pollIntervalMs.
                    activity.pollTimer?.cancel()
                    activity.pollTimer = Timer()
                    activity.pollTimer!!.schedule(
                        ViewLogTask(activity),
                        0,
                        activity.pollIntervalMs
                    )
                }
            }
            // Abandoning first keeps the same listener from holding two focus requests before full
            // gain is requested again.
            activity.audioManager!!.abandonAudioFocus(activity.audioFocusChangeListener)
            activity.audioManager!!
                .requestAudioFocus(
                    activity.audioFocusChangeListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN
                )
            if (!activity.player.isAd) {
                activity.binding!!.adControllerLayout.visibility = View.GONE
                activity.bottomLayout!!.visibility = View.VISIBLE
                // The seek bar appears only for content that is neither live nor channel.
                if (activity.contentType != "live" && activity.contentType != "channel") {
                    activity.seekBar!!.visibility = View.VISIBLE
                }
                activity.uiHandler.postDelayed(
                    PlayerUiTask(
                        activity,
                        22
                    ),
                    activity.delayMillis.toLong()
                )
            }
        }
    }
}
