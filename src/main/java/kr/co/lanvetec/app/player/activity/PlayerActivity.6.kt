package kr.co.lanvetec.app.player.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.media.AudioManager
import android.os.CountDownTimer
import android.os.Handler
import android.view.GestureDetector
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import app.callback.ChatInputView
import app.callback.PlayerBuilder
import app.databinding.PlayerActivityBinding
import app.dialog.ButtonAction
import app.dialog.MessageBox
import app.dialog.NowDialogListener
import app.network.CommonUtils
import app.network.ResponseHandler
import app.player.ui.AdClickedHandler
import app.player.ui.AdErrorHandler
import app.player.ui.AdFinishedHandler
import app.player.ui.AdManifestLoadedHandler
import app.player.ui.AdSkippedHandler
import app.player.ui.AdStartedHandler
import app.player.ui.AuthenticatedRequest
import app.player.ui.ChatConfig
import app.player.ui.PlayerControlListener
import app.player.ui.PlayerDoubleTapListener
import app.player.ui.PlayerGestureListener
import app.player.ui.PlayerRequestListener
import app.player.ui.PlayerUiTask
import app.player.ui.TouchHandler
import app.billing.AppUtils
import app.billing.Logger
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.PlayerEvent
import com.brightcove.player.model.Video
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.sendbird.android.SendBird
import com.sendbird.uikit.SendBirdUIKit
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.GlobalApplication
import kr.co.lanvetec.app.IntroActivity
import kr.co.lanvetec.app.R
import kr.co.lanvetec.app.data.item.ChatInfoRuleSubItem
import org.json.JSONException

class PlayerActivity : AppCompatActivity(), View.OnClickListener, NowDialogListener,
    SendBird.ConnectionHandler {
    private var binding: PlayerActivityBinding? = null
    private lateinit var player: Player

    private var errorShown = false

    private var contentType: String? = ""
    private var videoId: String? = ""
    private var ottType = ""
    private var builder: PlayerBuilder? = null
    private var video: Video? = null

    private var endTimeText: TextView? = null
    private var isDvr = false
    private var seekBar: SeekBar? = null
    private var bottomLayout: RelativeLayout? = null
    private var bottomLayout3: RelativeLayout? = null
    private var overlayLayout: RelativeLayout? = null
    private var actionButton: Button? = null

    private var countDownTimer: CountDownTimer? = null

    private val adIntervalMillis: Long = 5000
    private var adsManager: AdsManager? = null

    private var fragmentManager: FragmentManager? = null
    var animation: Animation? = null

    private var gestureDetector: GestureDetector? = null

    var messageDialog: MessageBox? = null
    private var chatHideTimer: CountDownTimer? = null

    private var toast: Toast? = null


    private var channelId = ""
    private var channelId2 = "1"


    private lateinit var channelUrl: String
    private var chatClicked = false

    private var chatPermission = 0
    private var chatLayout: ConstraintLayout? = null
    private var chatInputEnabled = false
    private var chatInputView: ChatInputView? = null
    private var chatRuleSubList: ArrayList<ChatInfoRuleSubItem>? = null
    private var chatRuleAgreed = false
    private var chatRuleKey: String? = null
    private var connectionHandlerId: String? = null
    private var chatOpenFlag = false
    private var pendingRunnable: Runnable? = null

    private var audioFocusChangeListener2: AudioManager.OnAudioFocusChangeListener? = null


    fun callApiSend() {
        Logger.logError("callAPISend() === ")
        if (videoId != null) {
            if (contentType != null) {
                // Each content type maps to its own analytics screen path and API path; "channel"
                // uses channelId2 rather than videoId, and "tag" loads a content fragment without
                // a server call.
                when (contentType) {
                    "vod", "league" -> {
                        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(
                            this,
                            "/player?type=vod&id=$videoId"
                        )
                        connectServer("/vod/$videoId")
                    }

                    "live" -> {
                        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(
                            this,
                            "/live?type=live&id=$videoId"
                        )
                        connectServer("/live/di/con/sec/app/$videoId")
                    }

                    "channel" -> {
                        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(
                            this,
                            "/player?type=channel&id=$channelId2"
                        )
                        connectServer("/channel/di/con/sec/app/$channelId2")
                    }

                    "tag" -> {
                        setupContentFragment()
                    }

                    else -> {
                        errorShown = false
                        binding!!.videoViewErrLayout.bringToFront()
                        binding!!.videoViewErrLayout.setVisibility(View.VISIBLE)
                        binding!!.videoViewErrImg.setImageResource(R.drawable.ic_cannot_play)
                        binding!!.videoViewErrText.setText(R.string.player_err_cannot_play)
                    }
                }
            } else {
                // A null type is normalised to an empty string so later string comparisons on
                // contentType behave as a non-match.
                contentType = ""
                errorShown = false
                binding!!.videoViewErrLayout.bringToFront()
                binding!!.videoViewErrLayout.setVisibility(View.VISIBLE)
                binding!!.videoViewErrImg.setImageResource(R.drawable.ic_cannot_play)
                binding!!.videoViewErrText.setText(R.string.player_err_cannot_play)
            }
        } else {
            // A null videoId also shows the cannot-play error, normalising a null type to empty
            // the same way.
            if (contentType == null) {
                contentType = ""
            }
            errorShown = false
            binding!!.videoViewErrLayout.bringToFront()
            binding!!.videoViewErrLayout.setVisibility(View.VISIBLE)
            binding!!.videoViewErrImg.setImageResource(R.drawable.ic_cannot_play)
            binding!!.videoViewErrText.setText(R.string.player_err_cannot_play)
        }
    }

    fun getAdControlRunable(): Runnable? {
        return pendingRunnable
    }

    fun getAudioFocusChangeListener(): AudioManager.OnAudioFocusChangeListener? {
        return audioFocusChangeListener2
    }

    fun getBuilder(): PlayerBuilder? {
        return builder
    }

    fun seekBackward() {
        Logger.logError("canSeekBackward() === ")
        if ((contentType == "live" || contentType == "channel") && isDvr) {
            // Time shift is zero at the live edge and negative behind it; maxTimeShift is
            // negative, so negating it gives the furthest-back offset as a positive number, e.g. a
            // 3600 s window gives 3600.
            val maxTime: Int = (-player.maxTimeShift).toInt()
            val targetPosition: Int = (player.timeShift - 5).toInt()
            // The target is negative and the bound positive, so this is true for any offset behind
            // live and the shift is applied; the branch resetting to 0 runs only when the target
            // is not below that bound.
            if (targetPosition < maxTime) {
                player.timeShift(Math.rint(targetPosition.toDouble()))
            } else {
                player.timeShift(0.0)
            }
        } else if (player.currentTime > 5) {
            player.seek(player.currentTime - 5)
        }

        updateTimeLabels()
        // Both forward and backward seeks hide the bottom bar and seek bar after updating the time
        // labels.
        bottomLayout!!.visibility = View.GONE
        seekBar!!.visibility = View.GONE
    }

    fun seekForward() {
        Logger.logError("canSeekForward()_maxTimeShift === " + player.maxTimeShift)
        Logger.logError("canSeekForward()_timeShift === " + player.timeShift)
        if ((contentType == "live" || contentType == "channel") && isDvr) {
            // Stepping forward 5 s from -3 s gives 2, which would be ahead of live, so any
            // positive target is clamped to the live edge (0) instead.
            val targetPosition: Int = (player.timeShift + 5).toInt()
            if (targetPosition > 0) {
                player.timeShift(0.0)
            } else {
                player.timeShift(Math.rint(targetPosition.toDouble()))
            }
        } else if (player.currentTime + 5 > player.duration) {
            player.seek(player.duration)
        } else {
            player.seek(player.currentTime + 5)
        }
        updateTimeLabels()

        bottomLayout!!.visibility = View.GONE
        seekBar!!.visibility = View.GONE
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initMediaController() {
        Logger.logError("initMediaController() === ")
        // Ad event handlers are registered on the player here, so this must run after player is
        // initialised or the lateinit access throws.
        player.on(PlayerEvent.AdManifestLoaded::class, AdManifestLoadedHandler(this))
        player.on(PlayerEvent.AdStarted::class, AdStartedHandler(this))
        player.on(PlayerEvent.AdSkipped::class, AdSkippedHandler)
        player.on(PlayerEvent.AdFinished::class, AdFinishedHandler(this))
        player.on(PlayerEvent.AdClicked::class, AdClickedHandler)
        player.on(PlayerEvent.AdError::class, AdErrorHandler(this))
        binding!!.adControllerLayout.setOnClickListener(PlayerControlListener(this, 0))
        binding!!.adcClick.setOnClickListener(PlayerControlListener(this, 1))
        binding!!.adcSkipLayout.setOnClickListener(PlayerControlListener(this, 2))
        binding!!.playerView.setOnTouchListener(TouchHandler(this, 0))
        // The same handler and runnable are shared by the gesture and double-tap listeners so both
        // act on one pending UI task.
        val wakeHandler = Handler()
        val wakeRunnable = PlayerUiTask(this, 3)
        val audioManager = applicationContext.getSystemService(AUDIO_SERVICE) as AudioManager
        gestureDetector = GestureDetector(
            this,
            PlayerGestureListener(this, wakeHandler, wakeRunnable, audioManager)
        )
        gestureDetector!!.setOnDoubleTapListener(
            PlayerDoubleTapListener(
                wakeHandler,
                wakeRunnable,
                this
            )
        )
    }


    fun chatPreload2() {
        Logger.logError("chatPreload() === ")
        // The chat channel URL is built from videoId, so videoId must be set before this runs.
        chatOpenFlag = true
        chatClicked = false
        channelUrl = "live_$videoId"
        stopChatIconOn()
        SendBirdUIKit.init(
            ChatConfig(),
            this
        )
        SendBirdUIKit.setDefaultThemeMode(SendBirdUIKit.ThemeMode.Dark)
        SendBirdUIKit.setLogLevel(SendBirdUIKit.LogLevel.ALL)
        SendBirdUIKit.setUseDefaultUserProfile(true)
        // The handler id gets a timestamp suffix so each preload registers under a distinct key
        // rather than reusing one.
        connectionHandlerId = PlayerActivity::class.java.getName() + System.currentTimeMillis()
        SendBird.addConnectionHandler(connectionHandlerId, this)
    }

    fun checkChatPermission2() {
        Logger.logError("checkChatPermission() === ")
        // Permission defaults to 0 (no access) when no rule entry matches the logged-in service
        // id.
        chatPermission = 0
        val size: Int = chatRuleSubList!!.size
        for (i in 0 until size) {
            if (chatRuleSubList!!.get(i).id.equals("" + ApplicationActivity.login_serviceId)) {
                val rw: String = chatRuleSubList!!.get(i).rw
                // rw must be a numeric string; a non-numeric value throws NumberFormatException
                // here.
                chatPermission = rw.toInt()
                break
            }
        }
        // Permission is applied only while the chat panel is visible; otherwise only
        // chatPermission is updated.
        if (chatLayout!!.visibility == View.VISIBLE) {
            CommonUtils.logIntValue("checkChatPermission() === ", chatPermission)
            when (chatPermission) {
                -1, 0 -> {
                    chatInputEnabled = false
                    chatLayout!!.visibility = View.GONE
                    chatHideTimer?.cancel()
                    exitChannel()
                    if (messageDialog != null) {
                        if (messageDialog!!.isShowDlg()) {      //노출 중인 messagebox가 있으면 닫는다.
                            messageDialog!!.dismissDlg()
                        }
                    }
                    if (ApplicationActivity.isNpmUser) { //NPM 사용자
                        messageDialog = MessageBox.showMessageBox(
                            this,
                            this,
                            111,
                            R.string.playerchat_popup_start_title,
                            R.string.playerchat_popup_start_msg2,
                            ButtonAction.CLOSE_GOTOBUY_NPM
                        )
                    } else if (ApplicationActivity.isFreeUser) { //무료사용자
                        messageDialog = MessageBox.showMessageBox(
                            this,
                            this,
                            104,
                            R.string.playerchat_popup_start_title,
                            R.string.playerchat_popup_start_msg,
                            ButtonAction.CLOSE_GOTOBUY
                        )
                    } else if (ApplicationActivity.isSKTuniUser) {
                        messageDialog = MessageBox.showMessageBox(
                            this,
                            this,
                            104,
                            R.string.playerchat_popup_start_title,
                            R.string.player_popup_upgrade_msg,
                            ButtonAction.CLOSE
                        )
                    } else {
                        messageDialog = MessageBox.showMessageBox(
                            this,
                            this,
                            104,
                            R.string.playerchat_popup_start_title,
                            R.string.playerchat_popup_start_msg2,
                            ButtonAction.CLOSE_GOTOBUYCHANGE
                        )
                    }
                }

                // Permission 1 allows reading only, so input stays disabled and the input box
                // shows its hint.
                1 -> {
                    chatInputEnabled = false
                    chatInputView?.setInputBoxHint()
                }

                // Permission 2 enables typing in the chat input.
                2 -> {
                    chatInputEnabled = true
                }
            }
            updateChatInputState()
        }
    }

    //약관동의 리스트에서 현재 채널 값과 비교
    fun checkRuleAgreeList2() {
        // The agreement flag is reset first so it ends false unless the stored key for channelUrl
        // matches chatRuleKey.
        chatRuleAgreed = false
        val length: Int = ApplicationActivity.chat_agree_rule_list.length()
        for (i in 0 until length) {
            try {
                // The lookup is keyed by channelUrl and does not use i, so each pass repeats the
                // same check; a missing key throws JSONException, which is logged and the loop
                // continues.
                if (chatRuleKey == ApplicationActivity.chat_agree_rule_list.getString(channelUrl)) {
                    chatRuleAgreed = true
                    Logger.logError("checkRuleAgreeList() true === ")
                    return
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        Logger.logError("checkRuleAgreeList() false === ")
    }

    fun logoutResultset() {
        Logger.logError("logoutResultset() === ")
        //로그아웃 시 기존 파라미터들 초기화
        ApplicationActivity.sns_login = ""
        ApplicationActivity.snsAccountId = ""
        ApplicationActivity.snsSns = ""
        AppUtils.putSharedPreference(applicationContext, "sns", ApplicationActivity.sns_login)
        AppUtils.putSharedPreference(applicationContext, "id_token", "")
        AppUtils.putSharedPreference(applicationContext, "savedAutologin", false)
        GlobalApplication.getGlobalApplicationContext().endDuplicateCheck()
        setResult(Activity.RESULT_CANCELED)
        // finishAffinity closes this task's activities, and CLEAR_TASK with NEW_TASK starts the
        // intro screen as the only activity in a fresh task.
        finishAffinity()
        val introIntent = Intent(applicationContext, IntroActivity::class.java)
        introIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        introIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(introIntent)
    }

    fun connectServer(url: String) {
        var tarUrl = ApplicationActivity.main_url + "/api/v3" + url
        if (url.startsWith("https://api-")) {
            tarUrl = url
        }
        Logger.logError("======= connectServer() ======= $tarUrl")
        val jsonRequest: Request<String> = AuthenticatedRequest(
            tarUrl,
            url,
            ResponseHandler(url, PlayerActivity@ this, 18),
            PlayerRequestListener(url, PlayerActivity@ this, 0)
        )
        // A 10 s timeout with one retry and backoff multiplier 1.0 keeps the timeout at 10 s on
        // the retry.
        jsonRequest.setRetryPolicy(DefaultRetryPolicy(10000, 1, 1.0f))
        GlobalApplication.getRequestQueue().add(jsonRequest)
    }
}
