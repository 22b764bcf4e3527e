/*
 * On each playback time update, this maps player time onto the activity's seek bar in
 * milliseconds. It then refreshes the time labels, or during an ad hides the bottom bar and seek
 * bar.
 */
package app.player.ui

import com.bitmovin.player.api.isAd
import com.bitmovin.player.api.isPlaying
import android.view.View
import com.bitmovin.player.api.event.PlayerEvent
import kr.co.lanvetec.app.player.activity.PlayerActivity

class TimeChangedHandler(private val playerActivity: PlayerActivity) : (PlayerEvent.TimeChanged) -> Unit {
    override fun invoke(event: PlayerEvent.TimeChanged) {
        // seekBar 설정
        val totalDuration = if (playerActivity.contentType == "live" || playerActivity.contentType == "channel") {
            (-playerActivity.player.maxTimeShift * 1000).toInt()
        } else {
            (playerActivity.player.duration * 1000).toInt()
        }
        // timeShift runs from maxTimeShift up to 0 at the live edge. With a 60000 ms window and a
        // timeShift of -15, progress is 45000.
        val currentPosition = if (playerActivity.contentType == "live" || playerActivity.contentType == "channel") {
            (playerActivity.player.timeShift * 1000 + totalDuration).toInt()
        } else {
            (playerActivity.player.currentTime * 1000).toInt()
        }

        with(playerActivity.seekBar!!) {
            progress = currentPosition
            max = totalDuration
        }

        // 광고가 아니면 시간 라벨 갱신, 광고 중이면 하단 레이아웃과 바 숨김
        if (!playerActivity.player.isAd) {
            playerActivity.updateTimeLabels()
        } else {
            // These views are only hidden here. The non-ad branch does not make them visible
            // again.
            playerActivity.bottomLayout!!.visibility = View.GONE
            playerActivity.seekBar!!.visibility = View.GONE
        }
    }
}
