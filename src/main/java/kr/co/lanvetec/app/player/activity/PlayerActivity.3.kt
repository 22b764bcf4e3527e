package kr.co.lanvetec.app.player.activity

import android.content.pm.ActivityInfo
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.callback.ChatInputView
import com.bitmovin.player.api.Player
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Source
import com.brightcove.player.model.Video
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.sendbird.android.vn
import app.network.CommonUtils
import app.databinding.PlayerActivityBinding
import app.dialog.MessageBox
import app.dialog.NowDialogListener
import app.player.PlayerChannelFragment
import app.player.PlayerVodFragment
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.GlobalApplication
import kr.co.lanvetec.app.R
import app.player.ui.DaConnector
import app.player.ui.PlayerSeekBarListener
import app.player.ui.PlayerUiTask
import app.player.ui.RenditionTask
import app.billing.AppUtils
import app.billing.Logger

class PlayerActivity : AppCompatActivity(), View.OnClickListener, NowDialogListener,
    vn {

    val uiHandler = Handler()
    var binding: PlayerActivityBinding? = null
    var liveSourceHelper: PlayerVodFragment? = null
    var channelController: PlayerChannelFragment? = null
    var adsManager: AdsManager? = null
    var backButton:ImageButton? = null
    var contentType: String = ""
    var headerLayout: RelativeLayout? = null
    var castImage: ImageView? = null
    var adLayout: LinearLayout? = null
    var adsEnabled:Boolean = false
    var isDvr:Boolean = false
    var playbackTime:Long = 0L
    var countDownTimer:CountDownTimer? = null
    var chatRuleCloseButton:ImageView? = null
    var autoPlayFlag:String = "false"
    var settingItem03: RelativeLayout? = null
    var autoStartClick:Boolean = false
    var infoLayout: RelativeLayout? = null
    var dvrLayout: RelativeLayout? = null
    var chatLayout: ConstraintLayout? = null
    var chatInputLayout: ConstraintLayout? = null
    var currentTimeText: TextView? = null
    var chatHideTimer: CountDownTimer? = null
    var fullscreenButton: ImageView? = null
    var bottomIconView: ImageView? = null
    var chatIconActive: Boolean = false
    var chatIconImage: ImageView? = null
    var messageDialog: MessageBox? = null
    var chatPanel: RelativeLayout? = null
    var bottomPanel: RelativeLayout? = null
    var seekBar: SeekBar? = null
    var cachedSource: String? = null
    var bandwidthList:ArrayList<Any>? = null
    val qualityLabels: ArrayList<Any>
    val qualityListForInt: ArrayList<Any>
    var liveController: DaConnector? = null
    lateinit var player: Player
    var overlayLayout: RelativeLayout? = null
    var controlsLayout:LinearLayout? = null
    var fastForwardButton:ImageView? = null
    val delayMillis: Int
    var landscapeHelpPanel:RelativeLayout? = null
    var qualityText:TextView? = null
    var qualityTextLandscape:TextView? = null
    var chatInputView: ChatInputView? = null
    var bottomLayout: RelativeLayout? = null
    var video: Video? = null

    /**
     * Immersive sticky lets a swipe bring the system bars back for a moment; they hide again
     * without the app resetting the flags.
     */
    fun setDecorViewFullScreen() {
        Logger.logError("setDecorViewFullScreen() === ")
        val decorView = window.decorView
        val uiOptions = (View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        decorView.systemUiVisibility = uiOptions
    }

    fun setDecorViewVerticalScreen() {
        Logger.logError("setDecorViewVerticalScreen() === ")
        val decorView = window.decorView

        // SYSTEM_UI_FLAG_VISIBLE clears all the full-screen flags set by setDecorViewFullScreen in
        // one assignment.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }

    /**
     * Only "vod", "league" and "channel" are routed; any other content type, "live" included,
     * leaves the DA visibility unchanged.
     */
    fun updateDaVisible(isVisible: Boolean) {
        if (contentType=="vod"||contentType=="league") {
            liveSourceHelper!!.setDaVisible(isVisible)
        } else if (contentType=="channel") {
            channelController!!.setDaVisible(isVisible)
        }
    }

    fun setNoticeStatus(noticeBell:Int) {
        CommonUtils.logIntValue("setNoticeStatus() === ",noticeBell)
        chatInputView?.setNoticeBell(noticeBell)
    }

    fun setPlayerAD(isAdsEnabled:Boolean) {
        CommonUtils.logBoolean("setPlayerAD() === ",isAdsEnabled)
        adsEnabled = isAdsEnabled
    }

    /**
     * The same index selects both qualityListForInt and bandwidthList, so the two lists must stay
     * in the same order.
     */
    fun setPlayerQuality(quality:Int) {
        CommonUtils.logIntValue("setPlayerQuality() === ", quality)

        // An index outside qualityListForInt throws before any bitrate is changed.
        val qValue = (qualityListForInt[quality] as Number).toInt()
        // A value of 0 sets a cap of 0 only when bandwidthList has an entry at this index;
        // otherwise no cap is set.
        if (qValue==0) {
            Logger.logError("setPlayerQuality() qList = 0")
            if (this.bandwidthList!!.size>0 && this.bandwidthList!!.size>quality) {
                this.player.setMaxSelectableVideoBitrate(0)
            }
        } else {
            // A bandwidth entry at this index takes precedence over the fixed table below.
            if (this.bandwidthList!!.size>0 && this.bandwidthList!!.size>quality) {
                Logger.logError("setPlayerQuality() BANDWIDTH === " + this.bandwidthList!![quality])
                this.player.setMaxSelectableVideoBitrate((this.bandwidthList!![quality] as Number).toInt())
            } else {
                // No bandwidth list for this index: fall back to fixed bitrate caps
                CommonUtils.logIntValue("setPlayerQuality() qList === ", qValue)
                val isLOrC = this.contentType=="live"
                // Values other than 360, 540, 720 and 1080 set no cap, so the previous maximum
                // stays in force.
                when (qValue) {
                    360 -> {
                        if (isLOrC) {
                            this.player.setMaxSelectableVideoBitrate(892000)
                        } else {
                            this.player.setMaxSelectableVideoBitrate(892000)
                        }
                    }
                    540 -> {
                        if (isLOrC) {
                            this.player.setMaxSelectableVideoBitrate(992000)
                        } else {
                            this.player.setMaxSelectableVideoBitrate(1392000)
                        }
                    }
                    720 -> {
                        if (isLOrC) {
                            this.player.setMaxSelectableVideoBitrate(1692000)
                        } else {
                            this.player.setMaxSelectableVideoBitrate(2192000)
                        }
                    }
                    1080 -> {
                        if (isLOrC) {
                            this.player.setMaxSelectableVideoBitrate(4192000)
                        } else {
                            this.player.setMaxSelectableVideoBitrate(3692000)
                        }
                    }
                }
            }
        }

        // The label comes from ApplicationActivity.player_quality, not from the quality argument,
        // so that value must already be updated before this call.
        this.qualityText!!.text = this.qualityLabels[ApplicationActivity.player_quality] as CharSequence
        this.qualityTextLandscape!!.text = this.qualityLabels[ApplicationActivity.player_quality] as CharSequence
    }

    fun setPlayerSpeed(speed:Float) {
        var fSpeed: Float = speed
        Logger.logError("setPlayerSpeed() === " + fSpeed)
        // A speed of 0 is treated as normal speed, so 0.0 is stored as "x1.0".
        if (fSpeed==0.0f) fSpeed = 1.0f
        try {
            this.player.playbackSpeed = fSpeed
            // The stored text is written only after the player accepts the speed, so a rejected
            // value leaves the last good one in place.
            ApplicationActivity.player_speed = "x$fSpeed"
        } catch(e:Exception) {
            Logger.logError("e === " + e.stackTrace)
            e.printStackTrace()
        }
    }

    fun loadLowQualitySource(eVideo: Video) {
        var videoSource: Source?
        if (!this.contentType.equals("live") && !this.contentType.equals("channel") || this.autoPlayFlag != "false") {
            videoSource = eVideo.findLowQualitySource(DeliveryType.DASH)
        } else {
            videoSource = eVideo.findLowQualitySource(DeliveryType.HLS)
        }
        // A video without a low-quality source of the chosen type fails here on the non-null
        // assertion.
        RenditionTask(this).execute(videoSource!!.url)
    }

    fun setViewForSensor() {

        Logger.logError("setViewForSensor() === "+ this.chatIconActive)
        Logger.logError("setViewForSensor() orientation === "+ this.resources.configuration.orientation)

        // The branch follows the requested orientation, not resources.configuration.orientation,
        // which is only logged.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setDecorViewVerticalScreen()
            binding!!.videoViewErrLayout.layoutParams.height = AppUtils.dpToPx(this, 240)
            binding!!.bypassLayout.layoutParams.height = AppUtils.dpToPx(this, 240)
        } else {
            setDecorViewFullScreen()
            // One params object is shared by both error layouts, so both always fill the parent
            // together.
            val errParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            binding!!.videoViewErrLayout.layoutParams = errParams
            binding!!.bypassLayout.layoutParams = errParams
            chatLayout!!.visibility = View.GONE
            chatInputLayout!!.visibility = View.GONE
            // The notice popup is closed in landscape
            messageDialog?.apply {
                if (header != null && header == this@PlayerActivity.getString(R.string.playerchat_popup_header_notice)) {
                    dismissDlg()
                }
            }
            // Failures while closing the chat sub-panels are swallowed, so the rest of the
            // landscape switch still runs.
            runCatching {
                chatInputView?.apply {
                    hideSettingLayout()
                    hideCurrentBlockUser()
                    hideNowMessageDlg()
                }
            }
            chatHideTimer?.cancel()
            // Landscape leaves the chat channel and hides the keyboard. The chat views are hidden
            // above, so input focus cannot remain on them.
            exitChannel()
            val imm = ApplicationActivity.imm
            if (imm != null && chatLayout != null) {
                imm.hideSoftInputFromWindow(chatLayout!!.windowToken, 0)
            }
            messageDialog?.apply {
                if (isShowDlg) {
                    // Only message boxes 106 and 109 are dismissed on rotation; any other open box
                    // stays.
                    when(messageBoxId) {
                        106, 109 -> {
                            dismissDlg()
                        }
                    }
                }
            }
        }
        GlobalApplication.getGlobalApplicationContext().setDialog()
        if (video != null) {
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                CommonUtils.logBoolean("start PORT === ", ApplicationActivity.in_pip)

                // The controller is rebuilt for each orientation. bindViews must run before the
                // seek bar is used, because the old child views and their references go away with
                // removeAllViews.
                bottomLayout!!.removeAllViews()
                val bottom_controller =
                    LayoutInflater.from(this@PlayerActivity)
                        .inflate(R.layout.player_controller, null)!!
                bottomLayout!!.addView(bottom_controller)
                bindViews()
                updateDvrSeekbar()
                // The listener is set again because the seek bar is a fresh view from the new
                // layout.
                this.seekBar!!.setOnSeekBarChangeListener(PlayerSeekBarListener(this@PlayerActivity))

                this.setDecorViewVerticalScreen()
                binding!!.adControllerLayout.layoutParams.height = AppUtils.dpToPx(this@PlayerActivity, 240)
                binding!!.playerView!!.layoutParams.height = AppUtils.dpToPx(this@PlayerActivity, 240)
                adLayout!!.layoutParams.height =
                    AppUtils.dpToPx(this@PlayerActivity, 240)
                bottomLayout!!.layoutParams.height =
                    AppUtils.dpToPx(this@PlayerActivity, 240)
                if (binding!!.helpLayout.visibility == View.VISIBLE) {
                    findViewById<View>(R.id.impleHelpPort).visibility = View.VISIBLE
                    findViewById<View>(R.id.impleHelpLand).visibility = View.GONE
                }
                // Each portrait or landscape panel pair is swapped only if the outgoing member is
                // visible, so a pair that was hidden stays hidden.
                if (landscapeHelpPanel!!.visibility == View.VISIBLE) {
                    headerLayout!!.visibility = View.VISIBLE
                    landscapeHelpPanel!!.visibility = View.GONE
                }
                if (dvrLayout!!.visibility == View.VISIBLE) {
                    infoLayout!!.visibility = View.VISIBLE
                    dvrLayout!!.visibility = View.GONE
                }
                if (chatPanel!!.visibility == View.VISIBLE) {
                    bottomPanel!!.visibility = View.VISIBLE
                    chatPanel!!.visibility = View.GONE
                }
                Logger.logError("end PORT === ")
            } else {
                CommonUtils.logBoolean("start LAND === ", ApplicationActivity.in_pip)

                bottomLayout!!.removeAllViews()
                val bottom_controller =
                    LayoutInflater.from(this@PlayerActivity)
                        .inflate(R.layout.player_controller_land, null)!!
                bottomLayout!!.addView(bottom_controller)
                bindViews()
                updateDvrSeekbar()
                this.seekBar!!.setOnSeekBarChangeListener(PlayerSeekBarListener(this@PlayerActivity))

                this.setDecorViewFullScreen()
                // A single MATCH_PARENT params object is shared by all four containers, so they
                // stay the same size in landscape.
                val param = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                binding!!.adControllerLayout.layoutParams = param
                binding!!.playerView!!.layoutParams = param
                adLayout!!.layoutParams = param
                bottomLayout!!.layoutParams = param
                if (binding!!.helpLayout.visibility == View.VISIBLE) {
                    findViewById<View>(R.id.impleHelpPort).visibility = View.GONE
                    findViewById<View>(R.id.impleHelpLand).visibility = View.VISIBLE
                }
                if (headerLayout!!.visibility == View.VISIBLE) {
                    headerLayout!!.visibility = View.GONE
                    landscapeHelpPanel!!.visibility = View.VISIBLE
                }
                if (infoLayout!!.visibility == View.VISIBLE) {
                    infoLayout!!.visibility = View.GONE
                    dvrLayout!!.visibility = View.VISIBLE
                }
                if (bottomPanel!!.visibility == View.VISIBLE) {
                    bottomPanel!!.visibility = View.GONE
                    chatPanel!!.visibility = View.VISIBLE
                }
                // The seek bar starts hidden and is shown only for non-live types, or for live or
                // channel with DVR.
                this.seekBar!!.visibility = View.INVISIBLE
                binding!!.icTop.visibility = View.GONE
                // Controls stay hidden in picture-in-picture and while an ad plays.
                if (!ApplicationActivity.in_pip) {
                    if (!this.player.isAd) bottomLayout!!.visibility = View.VISIBLE
                }
                if ((this.contentType == "live" || this.contentType == "channel") && this.isDvr) {
                    this.seekBar!!.visibility = View.VISIBLE
                } else if (this.contentType != "live" && this.contentType != "channel") {
                    this.seekBar!!.visibility = View.VISIBLE
                }
                Logger.logError("end LAND === ")
            }

            // PlayerUiTask with code 5 runs after delayMillis, once the new controller is
            // attached.
            uiHandler.postDelayed(PlayerUiTask(this@PlayerActivity,5), delayMillis.toLong())
            if (autoStartClick) {
                if (!ApplicationActivity.in_pip) {
                    // The automatic settings click is skipped in picture-in-picture.
                    settingItem03!!.performClick()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun formatTime(milliseconds: Int): String {
            val second = milliseconds / 1000 % 60
            val minute = milliseconds / (1000 * 60) % 60
            val hour = milliseconds / (1000 * 60 * 60) % 24
            // Hours and minutes get a leading zero only when above 10
            return if (hour > 10) {
                String.format("%02d:%02d:%02d", hour, minute, second)
            } else if (hour > 0) {
                String.format("%d:%02d:%02d", hour, minute, second)
            } else if (minute > 10) {
                String.format("%02d:%02d", minute, second)
            } else {
                String.format("%d:%02d", minute, second)
            }
        }
    }
}
