package kr.co.lanvetec.app.player.activity

import android.content.Intent
import android.media.AudioManager
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import app.callback.PlayerBuilder
import com.bitmovin.analytics.api.AnalyticsConfig
import com.bitmovin.analytics.api.DefaultMetadata
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.analytics.create
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.event.on
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.ui.DefaultPictureInPictureHandler
import com.brightcove.player.model.Video
import com.sendbird.android.vn
import com.sendbird.uikit.q_2

import app.databinding.PlayerActivityBinding

import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.R

import app.player.ui.ChatPlayerCallbacks
import app.player.ui.DownloadFinishedLogger
import app.player.ui.FullscreenEnterHandler
import app.player.ui.PausedHandler
import app.player.ui.PictureInPictureEnterListener
import app.player.ui.PipAvailabilityLogger
import app.player.ui.PipExitLogger
import app.player.ui.PlayEventHandler
import app.player.ui.PlaybackFinishedHandler
import app.player.ui.PlayerControlListener
import app.player.ui.PlayerErrorListener
import app.player.ui.PlayerFullscreenExitListener
import app.player.ui.PlayerUiTask
import app.player.ui.PlayingEventLogger
import app.player.ui.SeekHandler
import app.player.ui.SeekedHandler
import app.player.ui.StallEndedLogger
import app.player.ui.StallStartedHandler
import app.player.ui.TimeChangedHandler

import app.dialog.NowDialogListener

import app.billing.logError

import tl.JSONObject

class PlayerActivity : AppCompatActivity(), View.OnClickListener, NowDialogListener, vn {
    private var fullscreenButton: ImageView? = null
    private var bottomIconView: ImageView? = null
    private var chatIconImage: ImageView? = null
    private var fastForwardButton: ImageView? = null
    private var castImage: ImageView? = null
    private var bottomLayout: RelativeLayout? = null
    private var constraint: ConstraintLayout? = null
    private var binding: PlayerActivityBinding? = null
    private var toast: Toast? = null
    private var isDvr = false
    private var video: Video? = null
    private var seekBar: SeekBar? = null
    private lateinit var player: Player
    private var countDownTimer: CountDownTimer? = null
    private var source: Source? = null
    private var linear: RelativeLayout? = null
    private var mainLayout: RelativeLayout? = null
    var builder: PlayerBuilder? = null
    private var currentTimeText: TextView? = null
    private var timeSeparatorText: TextView? = null
    private var endTimeText: TextView? = null
    private var isFullscreen = false
    private var actionButton: Button? = null
    private var backButton: ImageButton? = null
    private var pipButton: ImageView? = null
    private var contentType: String? = ""
    private var videoId: String? = ""
    private var videoName = ""
    private var timeRangeText = ""
    private var booleanFlag = "false"
    private var channelId2: String? = "1"
    private var auxText: String? = null
    lateinit var adControlRunable: Runnable
    lateinit var audioFocusChangeListener: AudioManager.OnAudioFocusChangeListener

    fun initPlayer() {
        // Autoplay is on and the built-in UI is off, so playback starts as soon as a source loads
        // and all controls come from this activity's own views.
        val playerConfig = PlayerConfig("YOUR_BITMOVIN_PLAYER_KEY").apply {
            styleConfig.isUiEnabled = false  // Disable the built-in Bitmovin UI
            // Every HTTP response passes through ChatPlayerCallbacks before the player uses it.
            networkConfig.preprocessHttpResponseCallback = ChatPlayerCallbacks(this@PlayerActivity, 2)
            playbackConfig.isAutoplayEnabled = true // for autoplay
        }

        // Set bitmovin analytics key
        val analyticsConfig = AnalyticsConfig("YOUR_BITMOVIN_ANALYTICS_KEY")

        // Create Default AnalyticsMetadata with userID
        val defaultMetadata = DefaultMetadata(
            customUserId = ApplicationActivity.rootUserId
        )

        // Create bitmovin player with analytics
        player = Player.create(
            this,
            playerConfig,
            analyticsConfig,
            defaultMetadata)
        // The view is attached to the player before the picture in picture handler is set, so the
        // handler has a player to act on.
        binding!!.playerView.setPlayer(player)

        // Create picture in picture handler
        val defaultPictureInPictureHandler = DefaultPictureInPictureHandler(this@PlayerActivity, player)
        binding!!.playerView.setPictureInPictureHandler(defaultPictureInPictureHandler)



        // Handlers built with this activity can reach back into its UI; the others are single
        // shared objects with no reference to it.
        player.on<PlayerEvent.PictureInPictureEnter>(PictureInPictureEnterListener)
        player.on<PlayerEvent.PictureInPictureExit>(PipExitLogger)
        player.on<PlayerEvent.PictureInPictureAvailabilityChanged>(PipAvailabilityLogger)
        player.on<PlayerEvent.Playing>(PlayingEventLogger)
        player.on<PlayerEvent.StallStarted>(StallStartedHandler)
        player.on<PlayerEvent.StallEnded>(StallEndedLogger)
        player.on<SourceEvent.DownloadFinished>(DownloadFinishedLogger)
        player.on<PlayerEvent.Play>(PlayEventHandler(this@PlayerActivity))
        player.on<PlayerEvent.TimeChanged>(TimeChangedHandler(this@PlayerActivity))
        player.on<PlayerEvent.Paused>(PausedHandler(this@PlayerActivity))
        player.on<PlayerEvent.PlaybackFinished>(PlaybackFinishedHandler(this@PlayerActivity))
        player.on<PlayerEvent.Seek>(SeekHandler)
        player.on<PlayerEvent.Seeked>(SeekedHandler)
        player.on<PlayerEvent.FullscreenEnter>(FullscreenEnterHandler)
        player.on<PlayerEvent.FullscreenExit>(PlayerFullscreenExitListener(this@PlayerActivity))
        player.on<PlayerEvent.Error>(PlayerErrorListener(this@PlayerActivity))


        // seekBar is looked up only here, so initPlayer must run before bindViews, which asserts
        // it is not null.
        seekBar = findViewById(R.id.commonSeekbar)
    }



    fun setMutedInfo() {
        logError("setMutedInfo() === ")
        // The check is on constraint visibility and q_2.isMuted together; the report is sent only
        // while the constraint layout is shown and the user is muted.
        if(constraint!!.visibility == View.VISIBLE && q_2.isMuted) {
            if(constraint!!.visibility == View.VISIBLE) {
                val jsonObject = JSONObject()
                try {

                    // Positive millisecond values are turned into seconds, for example
                    // 1700000000123 becomes 1700000000; zero or negative values are sent
                    // unchanged, so an unset time stays as it is.
                    var startAtTmp:Long = q_2.mutedStartAt
                    if(startAtTmp > 0L) {
                        startAtTmp /= 1000L
                    }

                    var endAtTmp:Long = q_2.mutedEndAt
                    if(endAtTmp > 0L) {
                        endAtTmp /= 1000L
                    }

                    jsonObject.put("liveId", videoId)
                    jsonObject.put("userId", ApplicationActivity.userId)
                    jsonObject.put("startAt", startAtTmp)
                    jsonObject.put("endAt", endAtTmp)
                    jsonObject.put("type", 401)
                    jsonObject.put("description", q_2.mutedDesc)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // If a put fails, the partly filled object is still posted, since the catch only
                // prints the stack trace.
                logError("muted blacklist = sendJson === $jsonObject")
                connectServerPost6("/chat/blacklist", jsonObject)
            }
        }
    }


    fun setTitleInfo(title: String, startTime: String, endTime: String){
        logError("=== $title")
        logError("=== $startTime")
        logError("=== $endTime")
        this.videoName = title
        this.timeRangeText = "$startTime ~ $endTime"
        // Only channel content replaces the title text with the time range, such as "10:00 ~
        // 12:00"; other types only store it.
        if (contentType == "channel") binding!!.videoTitleInfo.text = timeRangeText
    }



    fun bindViews() {
        linear =  findViewById(R.id.controller_layout_lock)
        mainLayout =  findViewById(R.id.controller_layout_main)
        pipButton  =  findViewById(R.id.controller_pip)
        fullscreenButton  =  findViewById(R.id.controller_setting)
        bottomIconView  =  findViewById(R.id.controller_rew)
        chatIconImage  =  findViewById(R.id.controller_play)
        castImage  =  findViewById(R.id.controller_lock)
        fastForwardButton  =  findViewById(R.id.controller_ff)
        currentTimeText  =  findViewById(R.id.current_time)
        timeSeparatorText =  findViewById(R.id.time_separator)
        endTimeText  =  findViewById(R.id.end_time)
        actionButton  =  findViewById(R.id.live)
        backButton  =  findViewById(R.id.full_screen)
        val titleTextView = findViewById<TextView?>(R.id.controller_title)
        titleTextView?.text = videoName

        // Live and channel content in DVR mode hides the time texts; every other case, VOD
        // included, shows them.
        if((contentType == "live" || contentType == "channel") && isDvr) {
            currentTimeText!!.visibility = View.GONE
            timeSeparatorText!!.visibility = View.GONE
            endTimeText!!.visibility = View.GONE
        }else{
            currentTimeText!!.visibility = View.VISIBLE
            timeSeparatorText!!.visibility = View.VISIBLE
            endTimeText!!.visibility = View.VISIBLE
        }

        // VOD and DVR show the rewind and fast forward icons; the bottom bar and seek bar are
        // hidden while in picture in picture so the small window holds only the video.
        if((contentType != "live" && contentType != "channel") || isDvr) {// VOD or DVR
            bottomIconView?.visibility = View.VISIBLE
            fastForwardButton?.visibility = View.VISIBLE
            if(!ApplicationActivity.in_pip){
                // bottomLayout is not assigned in bindViews, so it must be set before this runs or
                // the non-null assertion throws.
                bottomLayout!!.visibility = View.VISIBLE
                seekBar!!.visibility = View.VISIBLE
            }else{
                bottomLayout!!.visibility = View.GONE
                seekBar!!.visibility = View.GONE
            }
        }else{ //live
            bottomIconView?.visibility = View.GONE
            fastForwardButton?.visibility = View.GONE
            // Plain live content never shows the seek bar; DVR brings back only the skip icons and
            // refreshes its own seek range.
            seekBar!!.visibility = View.GONE   //2가지 상태 있는데... dvr버튼 세팅

            if(video != null && isDvr) {//dvr
                bottomIconView?.visibility = View.VISIBLE
                fastForwardButton?.visibility = View.VISIBLE
                updateDvrSeekbar()
            }
        }

        if (chatIconImage!= null) {
            // player must be initialised by initPlayer before bindViews, because a lateinit
            // property throws when read unset.
            if (!player.isPlaying) {
                chatIconImage!!.background = getDrawable(R.drawable.ic_player_play)
            } else {
                chatIconImage!!.background = getDrawable(R.drawable.ic_player_pause)
            }
        }

        // Each control shares one listener class; the number picks the action, so these values
        // must stay paired with PlayerControlListener.
        pipButton?.setOnClickListener(PlayerControlListener(this, 4))
        fullscreenButton?.setOnClickListener(PlayerControlListener(this, 5))
        bottomIconView?.setOnClickListener(PlayerControlListener(this, 6))
        chatIconImage?.setOnClickListener(PlayerControlListener(this, 7))
        fastForwardButton?.setOnClickListener(PlayerControlListener(this, 8))
        actionButton?.setOnClickListener(PlayerControlListener(this, 9))
        backButton?.setOnClickListener(PlayerControlListener(this, 10))
        castImage?.setOnClickListener(PlayerControlListener(this, 11))
    }

    fun startLoading() {
        // Touches are blocked for the whole window while loading; stopLoading clears the same
        // flag, so the two calls must stay paired or the screen stays untouchable.
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        binding!!.loadingLottieFull.playAnimation()
        // The rest of the loading UI work runs on the UI thread through PlayerUiTask, so this
        // method can be called from player event threads.
        runOnUiThread(PlayerUiTask(this, 8))
    }



    fun startChatIconOn() {
        logError("startChatIconOn() === ")
        binding!!.chatBtnImg.visibility = View.GONE
        binding!!.chatBtnLottie.playAnimation()
        runOnUiThread(PlayerUiTask(this, 1))
    }

    fun stopLoading() {
        this.window.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )

        binding!!.loadingLottieFull.cancelAnimation()
        runOnUiThread(PlayerUiTask(this, 2))
    }

    fun stopChatIconOn() {
        logError("stopChatIconOn() === ")
        runOnUiThread(PlayerUiTask(this, 0))
    }

    fun showToast(message: String, time: Int) {
        val layoutInflater = layoutInflater
        val layout = layoutInflater.inflate(
            R.layout.toast_view,
            findViewById<ViewGroup?>(R.id.toast_layout_root)
        )
        val text = layout.findViewById<TextView>(R.id.text)
        text.text = message
        // The previous toast is cancelled first so quick calls replace it instead of queueing.
        toast?.cancel()
        toast = Toast(this)
        // Shown 100 pixels above the bottom edge; time is passed straight on as the Toast
        // duration.
        toast!!.setGravity(Gravity.BOTTOM, 0, 100)
        toast!!.duration = time
        toast!!.view = layout
        toast!!.show()
    }

    fun startFragVideo(intent: Intent) {
        binding!!.videoViewErrLayout.visibility = View.GONE
        // Any pending continue-play state is reset so a newly chosen video starts from the
        // beginning.
        if (ApplicationActivity.isContinuePlay > 0) {
            ApplicationActivity.isContinuePlay = 0
        }
        videoId = intent.getStringExtra("videoId")
        contentType = intent.getStringExtra("videoType")

        // channelId2 is read only for channel content; other types keep the last value, which
        // starts as "1".
        if(contentType == "channel") {
            channelId2 = intent.getStringExtra("channelId")
        }
        // Calling onNewIntent directly reuses the same path as a new intent delivered to the
        // running activity.
        onNewIntent(intent)
    }


    fun stopPlayback() {
        logError("stopPlayback() === ")
        // Playback is paused, not released, so the player can resume with its source still loaded.
        player.pause()
    }

}
