package kr.co.lanvetec.app.player.activity

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.media.AudioManager
import android.os.CountDownTimer
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.bitmovin.player.api.Player
import com.brightcove.player.pictureinpicture.PictureInPictureManager
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.sendbird.android.OpenChannel
import com.sendbird.android.SendBird
import com.sendbird.uikit.q_2
import app.network.CommonUtils
import java.util.Timer

import app.databinding.PlayerActivityBinding

import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.GlobalApplication
import kr.co.lanvetec.app.R
import app.player.ui.PlayerSeekBarListener
import app.player.ui.PlayerUiTask
import ui.PlayerFlags
import ui.EventStore
import ui.JsonErrorListener
import ui.RotationObserver
import app.dialog.NowDialogListener
import app.dialog.MessageBox

import app.billing.Logger
import app.billing.AppUtils

class PlayerActivity : AppCompatActivity(), View.OnClickListener, NowDialogListener, SendBird.ConnectionHandler {

    var overlayLayout: RelativeLayout? = null
    val rotationObserver = RotationObserver(this)
    var orientationListener: EventStore? = null
    var errorShown: Boolean = false
    var audioManager: AudioManager? = null
    var seekBar: SeekBar? = null
    var windowAttributes: WindowManager.LayoutParams? = null
    var playerBrightness: Float = 0F
    var bottomLayout: RelativeLayout? = null
    var bottomLayout2: RelativeLayout? = null
    var isLeaving = false
    var openChannel: OpenChannel? = null
    var channelUrl: String? = null
    var autoPlayState: String? = null
    var chatIconActive: Boolean = false
    var chatLayout: ConstraintLayout? = null
    var chatLayout2: ConstraintLayout? = null
    var connectionHandlerId: String? = null
    var adsManager: AdsManager? = null
    var messageDialog: MessageBox? = null
    var chatPermission: Int = 0
    var isProgram: Boolean = false
    var pendingRunnable: Runnable? = null
    var isPopupShown: Boolean = false
    var bottomIconView: ImageView? = null
    var chatIconImage: ImageView? = null
    var chatRuleCloseButton: ImageView? = null
    var timeSeparatorText: TextView? = null
    var savedBrightness: Float = 0F
    var autoPlayFlag: String = "false"
    val delayMillis = 0
    val uiHandler = Handler()
    var adTimer: Timer? = null
    var pollTimer: Timer? = null
    val adIntervalMillis: Long = 0
    val pollIntervalMs: Long = 0
    var lastUrl: String = ""
    var contentType: String = ""
    var gameType: String = ""
    var lastPath: String? = null
    val pipAction = ""
    var autoStartClick = false
    var countDownTimer: CountDownTimer? = null
    var chatHideTimer: CountDownTimer? = null
    var isDvr: Boolean = false
    lateinit var player: Player
    var binding: PlayerActivityBinding? = null

    companion object PlayerActivityCompanion {
        var channelHandlerId = ""
    }

    /**
     * Restores the window brightness captured in onResume so the player's own brightness setting
     * does not leak to other screens. Also records whether a message dialog was showing, so the
     * popup state survives the pause.
     */
    override fun onPause() {
        super.onPause()
        Logger.e("onPause() === ")
        contentResolver.unregisterContentObserver(rotationObserver)
        windowAttributes!!.screenBrightness = savedBrightness
        window.attributes = windowAttributes
        orientationListener!!.disable()
        if (messageDialog == null){
            AppUtils.putSharedPreference(this,"playerIsPopup", false)
        }else{
            AppUtils.putSharedPreference(this,"playerIsPopup", messageDialog!!.isShowDlg)
        }

        binding!!.playerView.onPause()
    }

    @SuppressLint("MissingSuperCall")
    override fun onPictureInPictureModeChanged(in_pip: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(in_pip, newConfig)
        CommonUtils.logBoolean("onPictureInPictureModeChanged === ", in_pip)
        CommonUtils.logIntValue("onPictureInPictureModeChanged === ", newConfig.orientation)

        // The shared flags are set before any branch so that checks later in this call, such as
        // the in_pip test in the exit branch, see the new mode. was_pip stays true after the first
        // transition in either direction.
        ApplicationActivity.in_pip = in_pip
        ApplicationActivity.was_pip = true
        if (in_pip) {
            // The poll timer is cancelled both before and after the PiP layout changes. Nulling it
            // makes the second cancel a no-op unless something in between created a new timer.
            pollTimer?.let {
                it.cancel()
                pollTimer = null
            }
            PictureInPictureManager.getInstance()
                    .onPictureInPictureModeChanged(in_pip, newConfig)
            bottomLayout?.let {
                it.visibility = View.GONE
                seekBar!!.visibility = View.GONE
            }
            binding!!.icTop.visibility = View.GONE
            hideOverlayViews()
            pollTimer?.let {
                it.cancel()
                pollTimer = null
            }
        } else {
            if (player.isPlaying) {
                // The flag was assigned from in_pip just above, so this test is true whenever this
                // branch runs, and polling always restarts here.
                if(!ApplicationActivity.in_pip) {
                    lastPath = ""
                    autoPlayState = if (chatIconActive) {
                        "1"
                    } else {
                        "0"
                    }
                    pollTimer = Timer()
                    // The timer starts at once and then repeats every pollIntervalMs. A fresh
                    // Timer replaces the one cancelled on entering PiP.
                    pollTimer?.schedule(JsonErrorListener(this), 0, pollIntervalMs)
                }
            } else {
                player.play()
                // Auto-play of the next VOD only happens when the preference is on and
                // isContinuePlay is a valid index into vodMainSceneList. Otherwise the index is
                // reset to -1, which stops the chain.
                if (AppUtils.getBooleanSharedPreference(this, "playerIsVodAutoPlay") && ApplicationActivity.isContinuePlay != -1 && ApplicationActivity.vodMainSceneList.size > ApplicationActivity.isContinuePlay) {
                    if (!isProgram && gameType != "3" ) {
                        val intent = Intent()
                        intent.putExtra("videoId", ApplicationActivity.vodMainSceneList[ApplicationActivity.isContinuePlay].id)
                        intent.putExtra("videoType", ApplicationActivity.vodMainSceneList[ApplicationActivity.isContinuePlay].type)
                        // The index is advanced before onNewIntent, so the next PiP exit picks the
                        // following entry. Once it reaches the list size, the bounds check fails
                        // and the index resets to -1.
                        ApplicationActivity.isContinuePlay++
                        onNewIntent(intent)
                    }
                } else {
                    ApplicationActivity.isContinuePlay = -1
                }
                lastPath = ""
                autoPlayState = if (chatIconActive) {
                    "1"
                } else {
                    "0"
                }
            }
            val imm = ApplicationActivity.imm
            if (imm != null && chatLayout != null) {
                imm.hideSoftInputFromWindow(chatLayout?.windowToken, 0)
            }
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                // Chat reconnects only in portrait and only when chatPermission is positive. The
                // URL is built from sb_id and channelUrl; if channelUrl is null, the text "null"
                // is appended.
                if (chatPermission > 0) {
                    connectServer17("https://api-" + ApplicationActivity.sb_id + ".sendbird.com/v3/open_channels/" + channelUrl)
                }
            }
            bottomLayout?.let {
                it.visibility = View.VISIBLE
                // The seek bar is shown for any non-live, non-channel content. It is also shown
                // for live or channel content whenever isDvr is false.
                if (contentType != "live" && contentType != "channel" || !isDvr) {
                    seekBar!!.visibility = View.VISIBLE
                }
            }
            // PlayerUiTask code 6 runs after delayMillis, which is 0, so it is posted to the next
            // loop pass rather than run inline.
            uiHandler.postDelayed(PlayerUiTask(this,6), delayMillis.toLong())
            setResult(RESULT_OK)

            if (AppUtils.getBooleanSharedPreference(this,"isPush")) {
                // Push-launched playback gets an extra PlayerUiTask code 7 after 300 ms.
                Handler().postDelayed(PlayerUiTask(this,7), 300)
            }
        }
        binding!!.playerView.onPictureInPictureModeChanged(in_pip, newConfig)
    }

    override fun onReconnectFailed() {
        Logger.e("onReconnectFailed() === ")
    }

    override fun onReconnectStarted() {
        Logger.e("onReconnectStarted() === ")
    }

    override fun onReconnectSucceeded() {
        Logger.e("onReconnectSucceeded() === ")
        if (chatLayout!!.visibility != View.VISIBLE && chatLayout2!!.visibility != View.VISIBLE) {
        }
    }

    public override fun onResume() {
        super.onResume()
        Logger.e("onResume() === ")
        GlobalApplication.getGlobalApplicationContext().setCurrentActivity(this)

        contentResolver.registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), true, rotationObserver)
        audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)

        // The current window brightness is saved so onPause can restore it. A stored
        // playerBrightness of 0 means no preference, and the system brightness is used instead.
        savedBrightness = windowAttributes!!.screenBrightness
        if (AppUtils.getFloatSharedPreference(this,"playerBrightness") == 0F) {
            windowAttributes!!.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        } else {
            playerBrightness = AppUtils.getFloatSharedPreference(this,"playerBrightness")
            windowAttributes!!.screenBrightness = playerBrightness
        }
        window.attributes = windowAttributes
        Logger.e("playerBrightness === $playerBrightness")

        binding!!.playerView.onResume()

        // While an ad is playing, the ad control shows a pause icon and PlayerFlags is polled
        // every adIntervalMillis, starting immediately.
        if (player.isAd) {
            binding!!.adcPlay.background = getDrawable(R.drawable.ic_player_pause)
            adTimer = Timer()
            adTimer?.schedule(PlayerFlags(this), 0, adIntervalMillis)
        }
        if (player.isPlaying) {
            seekBar!!.setOnSeekBarChangeListener(PlayerSeekBarListener(this))
        }
        // The requested orientation is locked to whatever the configuration currently is, and the
        // matching full-screen or vertical decor is applied.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            setDecorViewFullScreen2()
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            setDecorViewVerticalScreen2()
        }
        if (ApplicationActivity.in_pip) {
            setViewForSensor2()
        }
        // After an auto-start click, the orientation listener stays disabled, so sensor rotation
        // cannot override the chosen orientation.
        if (autoStartClick) {
            orientationListener!!.disable()
        } else {
            orientationListener!!.enable()
        }
    }

    override fun onStart() {
        super.onStart()
        binding!!.playerView.onStart()
    }

    override fun onStop() {
        super.onStop()
        Logger.e("onStop() === ")
        // When stopped while in PiP, for example when the PiP window is dismissed, the whole task
        // is removed rather than returning to a hidden activity.
        if (ApplicationActivity.in_pip) {
            finishAndRemoveTask()
            overridePendingTransition(R.anim.not_move_act, R.anim.top_out_act)
        }
        binding!!.playerView.onStop()
    }

    public override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        Logger.e("onUserLeaveHint() === ")
        // Automatic PiP on leaving requires all of the following: no popup, not already leaving,
        // errorShown true, not launched from a push, and an empty videoTagId. It is further
        // blocked by a showing message dialog, a playing ad, or a visible full-screen lottie
        // layout.
        if (!isPopupShown && !isLeaving && errorShown && !AppUtils.getBooleanSharedPreference(this,"isPush") && ApplicationActivity.videoTagId == "") {
            if (messageDialog != null && messageDialog!!.isShowDlg) {
                return
            }
            if (!player.isAd) {
                if (binding!!.lottieLayoutFull.visibility == View.GONE) {
                    startPipMode(false)
                }
            }
        }
    }

    fun createPipAction(iconResId: Int, title: String, description: String): RemoteAction {
        // Request code 0 with the same pipAction intent means every action created here shares one
        // PendingIntent. FLAG_IMMUTABLE is required for PendingIntents on recent Android versions.
        return RemoteAction(Icon.createWithResource(this, iconResId), title, description, PendingIntent.getBroadcast(this, 0, Intent(pipAction), PendingIntent.FLAG_IMMUTABLE))
    }

    fun exitChannel() {
        Logger.e("exitChannelInChat() === ")
        if (openChannel != null) {
            // The chat channel is only exited in portrait. In landscape the handlers and the
            // channel membership are left in place.
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                autoPlayState = "0"
                q_2.isFrozen = false
                if (chatHideTimer != null) chatHideTimer!!.cancel()
                // Handlers are removed before exiting, so no callbacks arrive for the channel
                // being left.
                SendBird.removeConnectionHandler(connectionHandlerId)
                SendBird.removeChannelHandler(channelHandlerId)
                openChannel!!.exit(null)
            }
        }
    }


}
