/*
 * Handles the start of each ad. It stops the loading indicator and records ad timing and
 * click-through state on the player activity. It then fills the ad controller's duration label and
 * seek bar, and starts a timer that runs PlayerFlags every adIntervalMillis. Values already stored
 * on the activity take precedence over those carried by the event.
 */
package app.player.ui

import android.view.View
import app.billing.Logger
import com.bitmovin.player.api.event.PlayerEvent
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Timer
import kr.co.lanvetec.app.R
import kr.co.lanvetec.app.player.activity.PlayerActivity
import kr.co.lanvetec.app.player.data.AdStarted
import app.network.ConsumeTouchListener

class AdStartedHandler(val activity: PlayerActivity) :
    (PlayerEvent.AdStarted) -> Unit {
    override fun invoke(event: PlayerEvent.AdStarted) {

        Logger.logError("PlayerEvent.AdStarted === $event")
        activity.stopLoading()
        val gson = Gson()
        // The event is serialized to JSON and read back as AdStarted so that its duration field
        // can be read.
        val adStarted = gson.fromJson(gson.toJson(event), AdStarted::class.java)

        activity.adElapsedTime = 0.0
        activity.skipOffset = event.skipOffset
        // savedPosition and savedDuration are filled only while null, so values from an earlier ad
        // persist.
        if (activity.savedPosition == null) activity.savedPosition =
            event.skipOffset

        if (activity.adClickUrl == null || activity.adClickUrl!!.isEmpty())
            activity.adClickUrl = event.ad?.clickThroughUrl
        if (activity.adClickUrl == null || activity.adClickUrl!!.isEmpty())
            activity.binding!!.adcClick.visibility = View.GONE
        else activity.binding!!.adcClick.visibility = View.VISIBLE

        if (activity.savedDuration == null) {
            activity.savedDuration = adStarted.duration
        }
        val adTime = activity.savedDuration
        val calendar = Calendar.getInstance()
        // Duration is in seconds: 30.5 s becomes 30500 ms, which is the seek bar maximum and is
        // formatted with the mm:ss pattern. A null duration falls back to -1.0 s.
        calendar.timeInMillis = ((adTime ?: -1.0) * 1000).toLong()
        val dateFormat = SimpleDateFormat("mm:ss")
        val adDuration = dateFormat.format(calendar.time)
        activity.binding!!.adcDuration.setText(adDuration)
        activity.binding!!.adcSeekbar.max = ((adTime ?: -1.0) * 1000).toInt()
        activity.binding!!.adControllerLayout.visibility = View.VISIBLE
        activity.binding!!.adcPlay.setBackground(activity.getDrawable(R.drawable.ic_player_pause))
        activity.binding!!.adcSeekbar.setOnTouchListener(ConsumeTouchListener())
        activity.binding!!.adcSeekbar.setOnSeekBarChangeListener(AdSeekBarListener())
        activity.adTimer = Timer()
        activity.adTimer!!.schedule(PlayerFlags(activity), 0, activity.adIntervalMillis)
        activity.binding!!.adControllerLayout.visibility = View.VISIBLE
        activity.binding!!.adcPlay.setBackground(activity.getDrawable(R.drawable.ic_player_pause))
    }
}
