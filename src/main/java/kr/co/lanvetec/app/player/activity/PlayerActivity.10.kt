package kr.co.lanvetec.app.player.activity

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import broadcast.LocalBroadcaster
import com.bitmovin.player.api.Player
import com.bitmovin.player.core.util.r_2
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.sendbird.android.mp
import com.sendbird.android.vn
import com.sendbird.uikit.q_2
import app.databinding.PlayerActivityBinding
import app.dialog.NowDialogListener
import java.util.Timer
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.GlobalApplication
import kr.co.lanvetec.app.model.consts.AnalyticsEvent
import app.player.ui.DuplicateLaunchReceiver
import receiver.DynamicReceiver
import app.billing.Logger

class PlayerActivity :
    AppCompatActivity(),
    View.OnClickListener,
    NowDialogListener,
    vn {
    var binding: PlayerActivityBinding? = null
    var pendingRunnable: Runnable? = null

    var contentType: String? = ""
    var videoId: String? = ""
    var ottType: String = ""
    var hlsUrl: String = ""
    var adConfigId: String = ""
    var adConfigIdOverride: String = ""
    var channelId: String = ""
    var dashDrmUrl: String = ""
    var dashDrmDvrUrl: String = ""
    var autoPlayFlag: String = "false"
    var channelId2: String? = "1"

    var chatInputLayout: ConstraintLayout? = null
    var chatIconActive = false
    var chatHideTimer: CountDownTimer? = null

    val duplicateCheckReceiver: DuplicateLaunchReceiver
    val dynamicReceiver: DynamicReceiver

    var isDvr = false
    var isLoading = false
    var controlsLayout: LinearLayout? = null
    var savedPosition: Double? = null
    var savedDuration: Double? = null
    var chatEnabled = false
    var chatOpenFlag = false
    var chatLayout: ConstraintLayout? = null
    var pollTimer: Timer? = null
    var seekBar: SeekBar? = null
    lateinit var player: Player
    var countDownTimer: CountDownTimer? = null
    var adsManager: AdsManager? = null
    var contentLayout: RelativeLayout? = null
    var overlayLayout: RelativeLayout? = null
    var autoPlayState: String? = null
    var cachedSource: String? = null
    var chatPermission = 0
    var connectionHandlerId: String? = null

    override fun onDestroy() {
        Logger.logError("onDestroy() === ")
        super.onDestroy()
        mp.removeConnectionHandler(connectionHandlerId)
        mp.removeChannelHandler(channelHandlerId)
        // The chat disconnect runs only for live content with chat permission, and any exception
        // it throws is swallowed so the rest of the teardown still runs.
        if (contentType != null && contentType == "live" && chatPermission > 0) {
            try {
                q_2.disconnect {}
            } catch (e: Exception) {
            }
        }
        // The field is cleared after cancelling so no later code can reach a cancelled Timer.
        pollTimer?.let {
            it.cancel()
            pollTimer = null
        }
        countDownTimer?.cancel()
        chatHideTimer?.cancel()

        // Chat channel exit happens before the receivers are unregistered and the player view is
        // destroyed.
        exitChannel()

        // This receiver was registered with the local broadcaster, so it must be unregistered
        // there and not through the activity.
        LocalBroadcaster.getInstance(this).unregisterReceiver(duplicateCheckReceiver)
        unregisterReceiver(dynamicReceiver)

        Logger.logError("playerRelease() === ")
        binding!!.playerView.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        Logger.logError("onNewIntent() === ")
        super.onNewIntent(intent)

        Logger.logError("playerRelease() === ")
        binding!!.playerView.onDestroy()
        // The old player view is destroyed and a new player is initialised before any state is
        // reset, so the new content starts on a fresh player.
        initPlayer()

        // Every per-content field is reset so that values from the previous video cannot carry
        // over to the one in the new intent.
        savedDuration = null
        savedPosition = null
        ottType = ""
        hlsUrl = ""
        adConfigId = ""
        adConfigIdOverride = ""
        channelId = ""
        dashDrmUrl = ""
        dashDrmDvrUrl = ""
        autoPlayFlag = "false"
        isDvr = false
        isLoading = false
        controlsLayout!!.visibility = View.VISIBLE

        videoId = intent.getStringExtra("videoId")
        contentType = intent.getStringExtra("videoType")
        // The type and id are stored statically on ApplicationActivity so code outside this
        // activity can read what is playing now.
        ApplicationActivity.playerVideoType = contentType
        ApplicationActivity.playerVideoId = videoId

        if (contentType == "live") {
            GlobalApplication.getGlobalApplicationContext()
                .setFirebaseLogEvent(AnalyticsEvent.VIEW_PLAYER, "Live_$videoId")
        } else if (contentType == "vod" || contentType == "league") {
            GlobalApplication.getGlobalApplicationContext()
                .setFirebaseLogEvent(AnalyticsEvent.VIEW_PLAYER, "VOD_$videoId")
        }
        r_2.A("videoId === ", videoId)
        r_2.A("videoType === ", contentType)

        // For channel content, videoId is replaced by the channelId extra, so the chat request at
        // the end uses the channel id.
        if (contentType == "channel") {
            controlsLayout!!.visibility = View.GONE
            videoId = intent.getStringExtra("channelId")
            channelId2 = intent.getStringExtra("channelId")
            r_2.A("videoId === ", videoId)
            r_2.A("channelId === ", channelId2)
        }

        connectServer17("/user/sub/scope")

        // A running ad is skipped and paused so it does not keep playing over the new content.
        if (player.isAd) {
            player.skipAd()
            player.pause()
        }
        if (overlayLayout != null) overlayLayout?.visibility = View.GONE
        seekBar?.visibility = View.INVISIBLE

        if (binding!!.adControllerLayout.visibility == View.VISIBLE) {
            binding!!.adControllerLayout.visibility = View.GONE
        }
        binding!!.videoTitleLayout.visibility = View.VISIBLE

        if (binding!!.helpLayout.visibility == View.VISIBLE) {
            binding!!.helpLayout.visibility = View.GONE
        }

        // The chat flags are reset for the new content, with chatOpenFlag set to true.
        chatEnabled = false
        chatOpenFlag = true
        autoPlayState = "0"
        cachedSource = "1"
        q_2.writeTime = 0
        q_2.isFrozen = false

        // Chat is torn down only when the chat button was showing, meaning a chat session may
        // still be open from the previous content.
        if (binding!!.chatBtn.visibility == View.VISIBLE) {
            chatIconActive = false
            chatLayout!!.visibility = View.GONE
            chatInputLayout!!.visibility = View.GONE
            chatHideTimer?.cancel()
            exitChannel()
        }

        // This request uses videoId after the channel override above.
        connectServer17("/chat/info/$videoId")
    }

    /**
     * channelHandlerId is static, so every instance of this activity shares one handler id.
     */
    companion object {
        @JvmField
        var channelHandlerId = ""
    }
}
