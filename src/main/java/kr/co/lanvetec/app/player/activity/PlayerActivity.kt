package kr.co.lanvetec.app.player.activity

import android.app.PictureInPictureParams
import android.media.AudioManager
import android.os.CountDownTimer
import android.os.Handler
import android.util.Rational
import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.player.adapter.PlayerLivesAdapter
import app.player.adapter.QualityAdapter
import app.player.adapter.SpeedAdapter
import background.BackgroundJob
import background.BackgroundTask
import app.databinding.PlayerActivityBinding
import app.dialog.MessageBox
import app.dialog.NowDialogListener
import app.player.PlayerChannelFragment
import app.player.PlayerLiveFragment
import app.player.PlayerVodFragment
import json.JSONObject
import app.player.ui.AdEventHandler
import app.player.ui.AudioFocusHandler
import app.player.ui.DaConnector
import app.player.ui.DuplicateLaunchReceiver
import playerui.PlayerRunnable
import playerui.PlayerTimerTask
import app.player.ui.PlayerUiTask
import playerui.RotationObserver
import util.LogUtil
import util.PreferenceUtil

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.brightcove.player.model.Video
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.sendbird.android.vn
import com.sendbird.android.zh_2

import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.R
import kr.co.lanvetec.app.data.item.ChatInfoItem
import kr.co.lanvetec.app.data.item.PaymentResultItem
import kr.co.lanvetec.app.data.item.UserSubItem

import java.util.ArrayList
import java.util.Timer

class PlayerActivity : AppCompatActivity(), View.OnClickListener, NowDialogListener, vn {

    var fullscreenButton: ImageView? = null
    var speedSettingCloseLand: ImageView? = null
    var isFullscreen = false
    var pipButton: ImageView? = null
    var speedItemListLand: RecyclerView? = null
    var ratingValue: Int = 0
    var castImage: ImageView? = null
    var bottomLayout3: RelativeLayout? = null
    var popupIsHide: String? = null
    var fastForwardButton: ImageView? = null
    var qualitySettingBack: ImageView? = null
    var rewindButton: ImageView? = null
    var qualitySettingClose: ImageView? = null
    var autoStartClick = false
    var qualitySettingBlank: ImageView? = null
    var isPipMode = false
    var controlsLayout: LinearLayout? = null
    var qualityItemList: RecyclerView? = null
    var infoLayout: RelativeLayout? = null
    var liveListLayout: RelativeLayout? = null
    var bottomIconView: ImageView? = null
    var qualitySettingBackLand: ImageView? = null
    var titleText: TextView? = null
    var qualitySettingCloseLand: ImageView? = null
    var backgroundJob: BackgroundJob? = null
    var subtitleText: TextView? = null
    var qualitySettingBlankLand: ImageView? = null
    var chatChannel: zh_2? = null
    var qualityAdapter: QualityAdapter? = null
    var qualityItemListLand: RecyclerView? = null
    var chatUserId: String? = null
    var speedAdapter: SpeedAdapter? = null
    var channelUrl: String? = null
    var savedPosition: Double? = null
    var gestureDetector: GestureDetector? = null
    var savedDuration: Double? = null
    var windowLayoutParams: WindowManager.LayoutParams? = null
    var editorId: Long = 0
    var settingLayout: RelativeLayout? = null
    var settingItem01: RelativeLayout? = null
    var settingItem03: RelativeLayout? = null
    var buttonContainer: LinearLayout? = null
    var settingLayoutLand: RelativeLayout? = null
    var bottomPanel: RelativeLayout? = null
    var settingItem01Land: RelativeLayout? = null
    var landscapeHelpPanel: RelativeLayout? = null
    var settingItem03Land: RelativeLayout? = null
    var chatLayout: RelativeLayout? = null
    var bottomLayout2: RelativeLayout? = null
    var playerLayout: RelativeLayout? = null
    var isControllerVisible = false
    var liveListMoreView: ConstraintLayout? = null
    var chatIconImage: ImageView? = null
    var adLayout: ConstraintLayout? = null
    var lockButton: ImageView? = null
    var isSeeking = false
    var errorLayout: ConstraintLayout? = null
    var chatTitleText: TextView? = null
    var isAdPlaying = false
    var previewLayout: ConstraintLayout? = null
    var chatCountText: TextView? = null
    var isBuffering = false
    var settingHelpLayout: LinearLayout? = null
    var audioManager: AudioManager? = null
    var isPaused = false
    var settingHelpLayoutLand: LinearLayout? = null
    var isChatOpen = false
    lateinit var binding: PlayerActivityBinding
    var settingCloseButton: ImageView? = null
    var messageBox: MessageBox? = null
    var playbackTime: Long = 0
    var settingBlank: ImageView? = null
    var fadeInAnimation: Animation? = null
    var qualityText: TextView? = null
    var fadeOutAnimation: Animation? = null
    var settingItem02Selected: TextView? = null
    var pollTimer: Timer? = null
    var userSubItem: UserSubItem? = null
    var speedLayout: RelativeLayout? = null
    var progressTimer: Timer? = null
    var toast: Toast? = null
    var speedLayoutLand: RelativeLayout? = null
    var channelSetting: Int = 0
    var isDvr = false
    var qualityLayout: RelativeLayout? = null
    var vodFragment: PlayerVodFragment? = null
    var fragmentManager: FragmentManager? = null
    var qualityLayoutLand: RelativeLayout? = null
    var liveFragment: PlayerLiveFragment? = null
    var video: Video? = null
    var settingCloseLand: ImageView? = null
    var channelFragment: PlayerChannelFragment? = null
    var seekBar: SeekBar? = null
    var settingBlankLand: ImageView? = null
    var daConnector: DaConnector? = null
    var player: Player? = null
    var qualityTextLandscape: TextView? = null
    var countDownTimer: CountDownTimer? = null
    var sourceConfig: SourceConfig? = null
    var settingItem02SelectedLand: TextView? = null
    var previewCountDownTimer: CountDownTimer? = null
    var source: Source? = null
    var gridAdapter: PlayerLivesAdapter? = null
    var isLoading = false
    var timerTargetTime: Long = 0
    var punchImgBlank: ImageView? = null
    var adsManager: AdsManager? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var errorShown = false
    var headerLayout: RelativeLayout? = null
    var liveItemList: RecyclerView? = null
    var isProgram = false
    var bottomLayout: RelativeLayout? = null
    var listLayout: RelativeLayout? = null
    var isLive = false
    var backgroundTask: BackgroundTask? = null
    var controlsLayout2: RelativeLayout? = null
    var speedSettingBlank: ImageView? = null
    var currentTimeText: TextView? = null
    var speedSettingBack: ImageView? = null
    var chatEnabled = false
    var endTimeText: TextView? = null
    var speedSettingClose: ImageView? = null
    var playerTimerTask: PlayerTimerTask? = null
    var timeSeparatorText: TextView? = null
    var speedItemList: RecyclerView? = null
    var paymentCheck = false
    var actionButton: Button? = null
    var dvrLayout: RelativeLayout? = null
    var chatOpenFlag = false
    var backButton: ImageButton? = null
    var speedSettingBlankLand: ImageView? = null
    var speedSettingBackLand: ImageView? = null
    var nextSource: String = ""
    val liveItems: ArrayList<Any> = ArrayList()
    val chatItems: ArrayList<Any> = ArrayList()
    var hlsUrl: String = ""
    var playPosition: Double? = 0.0
    var contentType: String = ""
    var videoId: String = ""
    var contentId: String = ""
    var dashDrmUrl: String = ""
    var freeYn: String = "false"
    var dashDrmDvrUrl: String = ""
    var homeTeamId: String = ""
    var awayTeamId: String = ""
    var adYn: String = "false"
    var drmYn: String = "false"
    var channelName: String = ""
    var channelLogoUrl: String = ""
    var programTitle: String = ""
    var programStartTime: String = ""
    var programEndTime: String = ""
    var thumbnailUrl: String = ""
    var shareUrl: String = ""
    var leagueId: String = ""
    var gameId: String = ""
    var seasonId: String = ""
    var matchDate: String = ""
    var replayYn: String = "false"
    var lastQualityContentId: String = ""
    var channelId2: String = "1"
    var adTagUrl: String = ""
    var adConfigId: String = ""
    var timeRangeText: String = ""
    var channelId: String = ""
    var pageNo: String = "1"
    var chatOpenUrl: String = ""
    var playerCounter: String = ""
    var ratingValue2: String = ""
    var drmToken: String = ""
    var drmLicenseUrl: String = ""
    val handler = Handler()
    /**
     * The action string for the picture-in-picture play and pause control.
     */
    val pipAction: String = "kr.co.lanvetec.player.pip.play"
    /**
     * Both delays are in milliseconds, so 3000 means 3 seconds.
     */
    val controlHideDelay: Int = 3000
    val settingHideDelay: Int = 3000
    val qualityLabels: ArrayList<String> = ArrayList()
    val qualityBitrates: ArrayList<Int> = ArrayList()
    var qualityNames: ArrayList<Any>? = ArrayList()
    /**
     * Each name lines up by index with qualityHeightsWithAuto, and Auto maps to 0.
     */
    val qualityNamesWithAuto = arrayOf("1080p", "720p", "540p", "360p", "Auto")
    val qualityNamesAll = arrayOf("1080p", "720p", "540p", "360p")
    val qualityNames720 = arrayOf("720p", "540p", "360p")
    val qualityNames540 = arrayOf("540p", "360p")
    val qualityHeightsWithAuto = intArrayOf(1080, 720, 540, 360, 0)
    val qualityHeights = intArrayOf(1080, 720, 540, 360)
    val speedLabels = arrayOf("x2.0", "x1.5", "x1.2", "x1.0", "x0.7", "x0.5")
    var playerBrightness: Float = -1.0f
    var volumeStep: Float = 0.5f
    val tagList: ArrayList<Any> = ArrayList()
    /**
     * A 60-second countdown that ticks once per second.
     */
    val countDownDuration: Long = 60000L
    val countDownInterval: Long = 1000L
    var previewStartTime: String = ""
    var autoPlayState: String = "0"
    var listPage: String = "1"
    /**
     * 300000 ms is 5 minutes.
     */
    val previewDuration: Long = 300000L
    var isFirstPlay = true
    var paymentResultItem: PaymentResultItem? = PaymentResultItem()
    var resultMessage: String = ""
    val timeHandler = Handler()
    val chatHandler = Handler()
    var lastSelectedIndex: Int = -1
    var chatInfoItem: ChatInfoItem? = ChatInfoItem()
    var chatRuleSubList: ArrayList<Any>? = ArrayList()
    /**
     * The current time is appended to the class name so that each activity instance registers
     * under a distinct handler id.
     */
    var connectionHandlerId: String = PlayerActivity::class.java.name + System.currentTimeMillis()
    var chatNickName: String = ""
    var chatProfileUrl: String = ""
    var chatGrade: String = ""
    var chatMessage: String = ""
    var chatNoticeText: String = ""
    var chatMode: String = "2"
    var isAutoPlayEnabled = true
    /**
     * 600000 ms is 10 minutes.
     */
    val idleTimeout: Long = 600000L
    var lastChatMessage: String = ""
    val chatInfoSet: ArrayList<Any> = ArrayList()
    var hideControlsRunnable: Runnable = PlayerRunnable(this, 9)
    val duplicateLaunchReceiver = DuplicateLaunchReceiver(this)
    val rotationObserver = RotationObserver(this, Handler())
    val adEventHandler = AdEventHandler(this)
    val playerUiTask = PlayerUiTask(this)
    var audioFocusChangeListener: AudioManager.OnAudioFocusChangeListener = AudioFocusHandler(this)


    companion object {
        const val INTENT_RESULT_KEY_IS_NEED_REFRESH = "INTENT_RESULT_KEY_IS_NEED_REFRESH"
        var channelHandlerId: String = ""

        var isChatNickNameValidation: Boolean = false

    }

    override fun setContentView(view: View) {
        super.setContentView(view)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        super.setContentView(view, params)
    }

    // Stores the position after the current video in the main scene list for continuous play
    private fun checkVodMainScene() {
        LogUtil.e("checkVodMainScene === " + ApplicationActivity.isContinuePlay)
        // Continuous play is tracked only while the VOD auto-play preference is on.
        if (PreferenceUtil.getBooleanSharedPreference(this, "playerIsVodAutoPlay")) {
            val size = ApplicationActivity.vodMainSceneList.size
            for (i in 0 until size) {
                if (ApplicationActivity.vodMainSceneList[i].id == videoId) {
                    // This stores the index after the match, which is the next scene to play. If
                    // the current video is last, the value equals the list size. If no id matches,
                    // the previous value is left unchanged.
                    ApplicationActivity.isContinuePlay = i + 1
                    return
                }
            }
        }
    }

    // Returns the chat text saved for the current chat channel, if any
    private fun checkWriteInChat(): String? {
        LogUtil.e("checkWriteInChat() === " + PreferenceUtil.getStringJsonPref(this, "writeInChatList"))
        try {
            // The stored value is a JSON object keyed by chat channel URL, and each value is the
            // unsent text for that channel.
            if (PreferenceUtil.getStringJsonPref(this, "writeInChatList") != null
                && PreferenceUtil.getStringJsonPref(this, "writeInChatList").length >= 1
            ) {
                val jsonObject = JSONObject(PreferenceUtil.getStringJsonPref(this, "writeInChatList"))
                val length = jsonObject.length()
                // Every pass reads the same channelUrl key, so the loop returns on its first pass
                // or not at all. An empty object skips it and returns null.
                for (i in 0 until length) {
                    if (jsonObject.getString(channelUrl) != null && jsonObject.getString(channelUrl).length > 0) {
                        LogUtil.e("checkWriteInChat() === " + jsonObject.getString(channelUrl))
                        return jsonObject.getString(channelUrl)
                    }
                }
                return null
            }
            // A null or empty stored value is reset to an empty string.
            PreferenceUtil.setStringJsonPref(this, "writeInChatList", "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Saves unsent chat text under the current channelUrl key. This replaces any earlier text for
     * that channel and keeps the entries for other channels.
     */
    private fun saveWriteInChat(message: String) {
        LogUtil.e("saveWriteInChat() === $message")
        try {
            val jsonObject: JSONObject
            if (PreferenceUtil.getStringJsonPref(this, "writeInChatList") != null
                && PreferenceUtil.getStringJsonPref(this, "writeInChatList").length >= 1
            ) {
                jsonObject = JSONObject(PreferenceUtil.getStringJsonPref(this, "writeInChatList"))
            } else {
                jsonObject = JSONObject()
            }
            jsonObject.put(channelUrl, message)
            PreferenceUtil.setStringJsonPref(this, "writeInChatList", jsonObject.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Live and channel streams in DVR mode shift relative to the live edge instead of seeking
    private fun seekOrTimeShift(player: Player, position: Int, bar: SeekBar) {
        LogUtil.e("seekOrTimeShift === $position")
        LogUtil.e("seekOrTimeShift === " + bar.max)
        // Regular seeking applies to VOD and to any non-DVR stream. Only live or channel content
        // in DVR mode takes the time-shift branch.
        if (contentType != "live" && contentType != "channel" || !isDvr) {
            // The seek bar works in milliseconds, while player.seek takes seconds. A bar position
            // of 90000 seeks to 90.0 s.
            player.seek(position / 1000.0)
            currentTimeText!!.text = formatPlayTime(position)
        } else {
            // The offset is measured from the live edge, which sits at bar.max, so it is zero or
            // negative. With max 600000 and position 540000, the shift is -60.0 s, meaning one
            // minute behind live.
            player.timeShift((position - bar.max) / 1000.0)
            updateTimeShiftUi()
        }
    }

    // Picks the default quality from the login scope: 3 uses Auto, lower scopes a capped resolution
    private fun setBitrate() {
        val names540 = qualityNames540
        val names720 = qualityNames720
        val labels = qualityLabels
        try {
            LogUtil.e("setBitrate() === $isDvr")
            val names = qualityNames
            // An empty quality name list is replaced by null. A later call to setBitrate then
            // throws at names!!, which falls through to the table rebuild in the catch block.
            if (names!!.size < 1) {
                qualityNames = null
            }
            // Because of operator precedence this reads as (not DVR and the content changed) or
            // live. Live content always recomputes the default. VOD keeps the last chosen quality
            // until contentId changes.
            if (!isDvr && contentId != lastQualityContentId || contentType == "live") {
                lastQualityContentId = contentId
                // Index 0 is the fallback when no label matches below, which is the first entry of
                // the label list.
                ApplicationActivity.player_quality = 0
                if (ApplicationActivity.login_scope_list.size > 0 && ApplicationActivity.login_scope_list[0] == 3) {
                    for (i in 0 until labels.size) {
                        if (labels[i] == "Auto") {
                            ApplicationActivity.player_quality = i
                            break
                        }
                    }
                } else if (ApplicationActivity.login_scope_list.size > 0 && ApplicationActivity.login_scope_list[0] == 2) {
                    // In scope 2, non-VOD and non-league content is capped at 720p, while VOD and
                    // league content get Auto. If Auto is absent, the index stays at 0.
                    if (contentType != "vod" && contentType != "league") {
                        for (i in 0 until labels.size) {
                            // This loop has no break, so the last matching label wins. That
                            // matters only if the label appears more than once.
                            if (labels[i] == names720[0]) {
                                ApplicationActivity.player_quality = i
                            }
                        }
                    } else {
                        for (i in 0 until labels.size) {
                            if (labels[i] == "Auto") {
                                ApplicationActivity.player_quality = i
                                break
                            }
                        }
                    }
                } else if (ApplicationActivity.login_scope_list.size > 0 && ApplicationActivity.login_scope_list[0] == 1) {
                    // In scope 1, non-VOD content is capped at 540p and VOD or league content at
                    // 720p.
                    if (contentType != "vod" && contentType != "league") {
                        for (i in 0 until labels.size) {
                            if (labels[i] == names540[0]) {
                                ApplicationActivity.player_quality = i
                            }
                        }
                    } else {
                        for (i in 0 until labels.size) {
                            if (labels[i] == names720[0]) {
                                ApplicationActivity.player_quality = i
                            }
                        }
                    }
                }
                changeQuality(ApplicationActivity.player_quality)
            } else {
                changeQuality(ApplicationActivity.player_quality)
            }
        } catch (e: Exception) {
            LogUtil.e("setBitrate() exception === $e")
            // On any failure the label and bitrate lists are rebuilt from the fixed tables. The
            // two lists stay index-aligned, so labels[i] pairs with bitrates[i].
            labels.clear()
            val bitrates = qualityBitrates
            bitrates.clear()
            qualityNames = ArrayList()
            if (ApplicationActivity.login_scope_list.size > 0 && ApplicationActivity.login_scope_list[0] == 3) {
                for (i in qualityNamesWithAuto.indices) {
                    labels.add(qualityNamesWithAuto[i])
                    // Auto is paired with height 0 in qualityHeightsWithAuto.
                    bitrates.add(qualityHeightsWithAuto[i])
                }
            } else {
                for (i in qualityNamesAll.indices) {
                    labels.add(qualityNamesAll[i])
                    bitrates.add(qualityHeights[i])
                }
            }
            // The default choice is repeated on the rebuilt lists. Those lists hold Auto only for
            // scope 3, so for scope 2 VOD the Auto search finds nothing and index 0, which is
            // 1080p, is kept.
            ApplicationActivity.player_quality = 0
            if (ApplicationActivity.login_scope_list.size > 0 && ApplicationActivity.login_scope_list[0] == 3) {
                for (i in 0 until labels.size) {
                    if (labels[i] == "Auto") {
                        ApplicationActivity.player_quality = i
                        break
                    }
                }
            } else if (ApplicationActivity.login_scope_list.size > 0 && ApplicationActivity.login_scope_list[0] == 2) {
                if (contentType != "vod" && contentType != "league") {
                    for (i in 0 until labels.size) {
                        if (labels[i] == names720[0]) {
                            ApplicationActivity.player_quality = i
                        }
                    }
                } else {
                    for (i in 0 until labels.size) {
                        if (labels[i] == "Auto") {
                            ApplicationActivity.player_quality = i
                            break
                        }
                    }
                }
            } else if (ApplicationActivity.login_scope_list.size > 0 && ApplicationActivity.login_scope_list[0] == 1) {
                if (contentType != "vod" && contentType != "league") {
                    for (i in 0 until labels.size) {
                        if (labels[i] == names540[0]) {
                            ApplicationActivity.player_quality = i
                        }
                    }
                } else {
                    for (i in 0 until labels.size) {
                        if (labels[i] == names720[0]) {
                            ApplicationActivity.player_quality = i
                        }
                    }
                }
            }
            changeQuality(ApplicationActivity.player_quality)
        }
        // Both the portrait and landscape quality labels show the same entry. This relies on
        // player_quality being a valid index into labels.
        qualityText!!.text = labels[ApplicationActivity.player_quality]
        qualityTextLandscape!!.text = labels[ApplicationActivity.player_quality]
    }

    /**
     * Rebuilds the picture-in-picture parameters with a 16:9 ratio and one action. When showPlay
     * is true, the action offers play, meaning the stream is paused; otherwise it offers pause.
     */
    private fun updateLayoutPIPMode(showPlay: Boolean) {
        try {
            // Failures here are only logged, so the PiP controls may stay as they were.
            setPictureInPictureParams(
                PictureInPictureParams.Builder().setAspectRatio(Rational(16, 9))
                    .setActions(
                        listOf(
                            if (showPlay)
                                createRemoteAction(R.drawable.ic_player_play, "play", "play")
                            else
                                createRemoteAction(R.drawable.ic_player_pause, "pause", "pause")
                        )
                    ).build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
