package kr.co.lanvetec.app.player.activity

import app.player.adapter.PlayerLivesAdapter
import app.player.adapter.QualityAdapter
import app.player.adapter.SpeedAdapter
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.os.CountDownTimer
import android.os.Handler
import android.os.SystemClock
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import app.callback.ChatInputView
import com.bitmovin.player.api.Player
import com.bitmovin.player.core.util.r_2
import com.brightcove.player.model.Video
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.sendbird.android.vn
import com.sendbird.uikit.SendbirdUIKit
import app.network.CommonUtils
import app.databinding.PlayerActivityBinding
import app.dialog.ButtonAction
import app.dialog.MessageBox
import app.dialog.NowDialogListener
import java.util.Locale
import java.util.Timer
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.GlobalApplication
import kr.co.lanvetec.app.R
import kr.co.lanvetec.app.data.item.PlayerLivesItem
import kr.co.lanvetec.app.data.item.PlayerSettingQualityItem
import kr.co.lanvetec.app.data.item.PlayerSettingSpeedItem
import kr.co.lanvetec.app.model.consts.AnalyticsEvent
import org.json.JSONException
import app.player.ui.ConnectCallback
import app.player.ui.DaConnector
import ui.PlayerFlags
import ui.PlayerOrientationListener
import app.player.ui.PlayerUiTask
import app.billing.AppUtils
import app.billing.Logger

/**
 * Screen for playback, in-player settings (quality, speed), help overlays, chat entry, sharing and
 * ad play/pause. Many click ids come in pairs, one for the portrait layout and one for the "_land"
 * layout, and each pair shares a branch.
 */
class PlayerActivity : AppCompatActivity(),
    View.OnClickListener, NowDialogListener, vn {

    /* ---- Controller Part ---- */
    var binding: PlayerActivityBinding? = null
    lateinit var player: Player
    var bottomPanel: RelativeLayout? = null
    var seekBar: SeekBar? = null

    /* ---- data ---- */
    var contentType: String = ""
    var videoId: String = ""
    var video: Video? = null
    var autoPlayFlag: String = "false"
    var channelId: String = ""
    var channelId2: String? = "1"
    var categoryId: String = ""

    /* ---- chat ---- */
    var chatPanel: RelativeLayout? = null
    var chatLayout: ConstraintLayout? = null
    var playerFragmentManager: FragmentManager? = null

    /* ---- sensor ---- */
    var isLocked = false
    var autoStartClick = false
    var orientationListener: PlayerOrientationListener? = null

    /* ---- time ---- */
    var countDownTimer: CountDownTimer? = null
    var endTimeText: TextView? = null
    var actionButton: Button? = null
    var liveController: DaConnector? = null
    var isDvr = false
    var chatHideTimer: CountDownTimer? = null
    var gridAdapter: PlayerLivesAdapter? = null
    var chatIconActive = false
    var isProgram = false
    val adIntervalMillis: Long

    /* ---- ad ---- */
    var adsManager: AdsManager? = null
    var adTimer: Timer? = null
    var adsEnabled = false

    /* ---- layout ---- */
    var dvrLayout: RelativeLayout? = null
    var fullscreenLayout: RelativeLayout? = null
    var infoLayout: RelativeLayout? = null
    var headerLayout: RelativeLayout? = null
    var controlsLayout: LinearLayout? = null
    var overlayLayout: RelativeLayout? = null
    var landscapeHelpPanel: RelativeLayout? = null
    var chatInputLayout: ConstraintLayout? = null
    var chatInputView: ChatInputView? = null
    var chatRuleAgreeButton: TextView? = null
    var chatRuleCloseButton: ImageView? = null

    /* ---- adapter ---- */
    var qualityAdapter: QualityAdapter? = null
    var speedAdapter: SpeedAdapter? = null
    val qualityItems = ArrayList<PlayerSettingQualityItem>()
    val speedItems = ArrayList<PlayerSettingSpeedItem>()

    /* ---- handler ---- */
    val uiHandler = Handler()
    val delayMillis: Int
    val qualityLabels: ArrayList<String>?
    var titleText: TextView? = null

    /* ---- billing quality tiers ---- */
    val commonQualityNames: Array<String>
    val premiumQualityNames: Array<String>
    val basicQualityNames: Array<String>
    val speedOptions: Array<String>

    /* ---- chat agree ---- */
    var chatRuleKey: String? = null
    var channelUrl: String? = null
    var chatEnabled = false
    var chatPermission = 0

    /* ---- more live ---- */
    val liveItems: ArrayList<PlayerLivesItem>

    /* ---- message dialog ---- */
    var messageDialog: MessageBox? = null

    var bottomLayout: RelativeLayout? = null
    var pendingRunnable: Runnable? = null
    var isPopupShown = false

    /**
     * Views are reached with !!, so each branch assumes its layouts were bound before any click
     * can arrive. A null layout here throws rather than skipping.
     */
    override fun onClick(v: View) {
        when (v.id) {

            R.id.player_setting_blank,
            R.id.player_setting_blank_land,
            R.id.player_setting_x,
            R.id.player_setting_x_land -> {
                headerLayout!!.visibility = View.GONE
                landscapeHelpPanel!!.visibility = View.GONE
            }
            R.id.player_setting_help_layout, R.id.player_setting_help_layout_land -> {
                headerLayout!!.visibility = View.GONE
                landscapeHelpPanel!!.visibility = View.GONE

                binding!!.helpLayout.visibility = View.VISIBLE
                binding!!.helpLayout.bringToFront()

                if (this.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    findViewById<View>(R.id.impleHelpPort).visibility = View.VISIBLE
                    findViewById<View>(R.id.impleHelpLand).visibility = View.GONE
                } else {
                    findViewById<View>(R.id.impleHelpPort).visibility = View.GONE
                    findViewById<View>(R.id.impleHelpLand).visibility = View.VISIBLE
                }
            }
            R.id.helpPortXbtn, R.id.helpLandXbtn -> {
                binding!!.helpLayout.visibility = View.GONE
            }
            R.id.player_setting_item_01, R.id.player_setting_item_01_land -> {
                headerLayout!!.visibility = View.GONE
                landscapeHelpPanel!!.visibility = View.GONE

                if (this.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    infoLayout!!.visibility = View.VISIBLE
                } else {
                    dvrLayout!!.visibility = View.VISIBLE
                }

                // Clearing and refilling the shared list, then notifying the adapter, keeps the
                // adapter's backing list in place. The checked row is the one whose index equals
                // ApplicationActivity.player_quality.
                qualityItems.removeAll(qualityItems)
                for (i1 in qualityLabels!!.indices) {
                    val item = PlayerSettingQualityItem()
                    item.qualityCheck = "false"
                    if (ApplicationActivity.player_quality == i1) {
                        item.qualityCheck = "true"
                    }
                    item.qualityItem = qualityLabels!![i1]
                    qualityItems.add(item)
                }
                qualityAdapter!!.notifyDataSetChanged()

            }
            R.id.player_setting_quality_back, R.id.player_setting_quality_back_land -> {
                infoLayout!!.visibility = View.GONE
                dvrLayout!!.visibility = View.GONE

                showPlayerSettingView2()
            }
            R.id.player_setting_quality_blank, R.id.player_setting_quality_blank_land, R.id.player_setting_quality_x, R.id.player_setting_quality_x_land -> {
                infoLayout!!.visibility = View.GONE
                dvrLayout!!.visibility = View.GONE
            }
            // A quality is usable only if its label appears in the name list picked by the first
            // login scope and the content type. For scope 2, "vod" and "league" use
            // commonQualityNames and other types use premiumQualityNames. For scope 1 they use
            // premiumQualityNames and basicQualityNames. Any other scope, or an empty scope list,
            // falls back to commonQualityNames.
            R.id.player_setting_quality_recycler_item_layout -> {
                CommonUtils.logIntValue("player_setting_quality_recycler_item_layout === ", qualityAdapter!!.selectedPosition)
                // The allowed quality names depend on the login scope and the content type.
                var canUseQuality = false
                // An empty login_scope_list yields null here, which sends the check to the
                // common-names branch instead of throwing.
                val loginScope = if (ApplicationActivity.login_scope_list.isNotEmpty()) ApplicationActivity.login_scope_list[0] else null
                if (loginScope != null && loginScope == 2) {
                    if (contentType == "vod" || contentType == "league") {
                        for (i in commonQualityNames.indices) {
                            // The selected label is looked up by selectedPosition, so that
                            // position must be a valid index into qualityLabels or this throws.
                            if (commonQualityNames[i] == qualityLabels!![qualityAdapter!!.selectedPosition])
                                canUseQuality = true
                        }
                    } else {
                        for (i in premiumQualityNames.indices) {
                            if (premiumQualityNames[i] == qualityLabels!![qualityAdapter!!.selectedPosition])
                                canUseQuality = true
                        }
                    }
                } else if (loginScope != null && loginScope == 1) {
                    if (contentType == "vod" || contentType == "league") {
                        for (i in premiumQualityNames.indices) {
                            if (premiumQualityNames[i] == qualityLabels!![qualityAdapter!!.selectedPosition])
                                canUseQuality = true
                        }
                    } else {
                        for (i in basicQualityNames.indices) {
                            if (basicQualityNames[i] == qualityLabels!![qualityAdapter!!.selectedPosition])
                                canUseQuality = true
                        }
                    }
                } else {
                    for (i in commonQualityNames.indices) {
                        if (commonQualityNames[i] == qualityLabels!![qualityAdapter!!.selectedPosition])
                            canUseQuality = true
                    }
                }
                CommonUtils.logBoolean("canUseQuality === ", canUseQuality)

                // On success the stored quality index is updated first, so the rebuilt list marks
                // the new row as checked before the player switches and the panel closes.
                if (canUseQuality) {
                    ApplicationActivity.player_quality = qualityAdapter!!.selectedPosition
                    qualityItems.removeAll(qualityItems)
                    for (i in qualityLabels!!.indices) {
                        val item = PlayerSettingQualityItem()
                        item.qualityCheck = "false"
                        if (ApplicationActivity.player_quality == i) {
                            item.qualityCheck = "true"
                        }
                        item.qualityItem = qualityLabels!![i]
                        qualityItems.add(item)
                    }
                    setPlayerQuality(qualityAdapter!!.selectedPosition)

                    qualityAdapter!!.notifyDataSetChanged()

                    infoLayout!!.visibility = View.GONE
                    dvrLayout!!.visibility = View.GONE

                    showPlayerSettingView2()
                } else {
                    // An already shown dialog is dismissed first, so the purchase prompt never
                    // stacks on another MessageBox.
                    if (messageDialog != null && messageDialog!!.isShowDlg) {
                        messageDialog!!.dismissDlg()
                    }
                    if (ApplicationActivity.isNpmUser) {
                        if (ApplicationActivity.login_scope_list.size > 0) {
                            val scope = ApplicationActivity.login_scope_list[0]
                            // No prompt is shown to a user whose first scope is 3, and none is
                            // shown when the scope list is empty. The tap is then silently
                            // ignored.
                            if (scope == null || scope != 3) {
                                messageDialog = MessageBox.showMessageBox(
                                    this, this, 111,
                                    getString(R.string.player_request_ticket_popup_title),
                                    (qualityLabels!![qualityAdapter!!.selectedPosition] + getString(R.string.player_request_ticket_nm_popup_msg3)),
                                    ButtonAction.CLOSE_GOTOBUY_NPM
                                )
                            }
                        }
                    } else {
                        if (ApplicationActivity.isFreeUser) {
                            messageDialog = MessageBox.showMessageBox(
                                this, this, 104,
                                getString(R.string.player_request_ticket_popup_title),
                                (qualityLabels!![qualityAdapter!!.selectedPosition] + getString(R.string.player_request_ticket_popup_msg1)),
                                ButtonAction.CLOSE_GOTOBUY
                            )
                        } else if (ApplicationActivity.isSKTuniUser) {
                            messageDialog = MessageBox.showMessageBox(
                                this, this, 104,
                                getString(R.string.player_request_ticket_popup_title),
                                getString(R.string.player_popup_upgrade_msg),
                                ButtonAction.CLOSE
                            )
                        } else {
                            messageDialog = MessageBox.showMessageBox(
                                this, this, 104,
                                getString(R.string.player_request_ticket_popup_title),
                                (qualityLabels!![qualityAdapter!!.selectedPosition] + getString(R.string.player_request_ticket_popup_msg2)),
                                ButtonAction.CLOSE_GOTOBUYCHANGE
                            )
                        }
                    }

                }

            }
            R.id.player_setting_item_02, R.id.player_setting_item_02_land -> {
                headerLayout!!.visibility = View.GONE
                landscapeHelpPanel!!.visibility = View.GONE

                if (this.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    bottomPanel!!.visibility = View.VISIBLE
                } else {
                    chatPanel!!.visibility = View.VISIBLE
                }

                // If no option matches the stored speed, selection stays at index 0.
                var selectedIndex = 0
                speedItems.removeAll(speedItems)
                for (i1 in speedOptions.indices) {
                    val item = PlayerSettingSpeedItem()
                    item.speedCheck = "false"
                    if (ApplicationActivity.player_speed == speedOptions[i1]) {
                        item.speedCheck = "true"
                        selectedIndex = i1
                    }
                    item.speedItem = speedOptions[i1]
                    speedItems.add(item)
                }
                speedAdapter!!.setSelectionPosition(selectedIndex)
            }
            R.id.player_setting_speed_back, R.id.player_setting_speed_back_land -> {
                bottomPanel!!.visibility = View.GONE
                chatPanel!!.visibility = View.GONE

                showPlayerSettingView2()
            }
            R.id.player_setting_speed_blank, R.id.player_setting_speed_blank_land, R.id.player_setting_speed_x, R.id.player_setting_speed_x_land -> {
                bottomPanel!!.visibility = View.GONE
                chatPanel!!.visibility = View.GONE
            }
            R.id.player_setting_speed_recycler_item_layout -> {
                // Speed labels carry an "x" that is stripped before parsing as a Float; for
                // example "1.5x" becomes 1.5f. A label that is not numeric after stripping throws
                // NumberFormatException.
                r_2.A("player_setting_speed_recycler_item_layout === ", speedItems[speedAdapter!!.selectedPosition].speedItem.replace("x", ""))
                setPlayerSpeed(speedItems[speedAdapter!!.selectedPosition].speedItem.replace("x", "").toFloat())
                // The list is rebuilt after setPlayerSpeed, so the check mark follows whatever
                // ApplicationActivity.player_speed holds after that call.
                speedItems.removeAll(speedItems)
                for (i in speedOptions.indices) {
                    val item = PlayerSettingSpeedItem()
                    item.speedCheck = "false"
                    if (ApplicationActivity.player_speed == speedOptions[i]) {
                        item.speedCheck = "true"
                    }
                    item.speedItem = speedOptions[i]
                    speedItems.add(item)
                }

                speedAdapter!!.notifyDataSetChanged()

                bottomPanel!!.visibility = View.GONE
                chatPanel!!.visibility = View.GONE

                showPlayerSettingView2()
            }
            R.id.player_setting_item_03, R.id.player_setting_item_03_land -> {
                // Sensor rotation is turned off while this mode is entered. Pending UI callbacks
                // are cleared so that only the newly posted PlayerUiTask runs after delayMillis.
                autoStartClick = true
                orientationListener!!.disable()
                headerLayout!!.visibility = View.GONE
                landscapeHelpPanel!!.visibility = View.GONE
                bottomLayout!!.visibility = View.VISIBLE
                fullscreenLayout!!.visibility = View.VISIBLE
                overlayLayout!!.visibility = View.GONE
                seekBar!!.visibility = View.GONE
                // Passing null removes every pending callback and message on uiHandler, not only
                // the ones posted here.
                uiHandler.removeCallbacksAndMessages(null)
                uiHandler.postDelayed(PlayerUiTask(this, 4), delayMillis.toLong())
            }
            R.id.bypassFull -> {
                // Toggles the bypass view between full-screen landscape and a 240dp portrait
                // strip. The portrait branch only sets the layout height and keeps its other
                // existing parameters.
                if (this.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    binding!!.bypassFull.setImageResource(R.drawable.ic_player_full_ex)
                    val layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    )
                    // One LayoutParams instance is assigned to both views.
                    binding!!.bypassLayout.layoutParams = layoutParams
                    binding!!.bypassWebview.layoutParams = layoutParams
                } else {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    binding!!.bypassFull.setImageResource(R.drawable.ic_player_full)
                    binding!!.bypassLayout.layoutParams.height = AppUtils.dpToPx(this, 240)
                    val layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    binding!!.bypassWebview.layoutParams = layoutParams
                }
            }
            R.id.bypassClose -> {
                finish()
            }
            R.id.playerMoreLivelistRecyclerLayout -> {
                Logger.e("playerMoreLivelistRecyclerLayout ===")
                // The selected position is range-checked against liveItems, because -1 means
                // nothing is selected.
                if (gridAdapter!!.selectedPosition > -1 && liveItems.size > gridAdapter!!.selectedPosition) {
                    checkMoreLiveListView()
                    val liveId = liveItems[gridAdapter!!.selectedPosition].liveId
                    Logger.e("=== $liveId")
                    val intent = Intent()
                    intent.putExtra("videoId", liveId)
                    intent.putExtra("videoType", "live")
                    startFragVideo(intent)
                }
            }
            R.id.moreLiveListTitleXbtn -> {
                checkMoreLiveListView()
            }
            // MARK: - PlayerChat
            R.id.chatBtn -> {
                // Taps within 1000 ms of the last accepted one are dropped. The timestamp lives in
                // ApplicationActivity, so the limit holds across player instances. It uses
                // elapsedRealtime, which wall-clock changes do not affect.
                if (SystemClock.elapsedRealtime() - ApplicationActivity.mLastClickTimeForChat < 1000) {
                    Logger.e("chatBtn === " + (SystemClock.elapsedRealtime() - ApplicationActivity.mLastClickTimeForChat))
                    return
                }
                ApplicationActivity.mLastClickTimeForChat = SystemClock.elapsedRealtime()
                CommonUtils.logBoolean("chatBtn isSupportChat === ", chatEnabled)
                if (chatEnabled) {
                    CommonUtils.logIntValue("chatBtn chatRwPermission === ", chatPermission)
                    // A positive chatPermission allows joining. Zero or less shows an upgrade or
                    // purchase prompt chosen by user type, checked in this order: NPM, free, SKT
                    // uni, then everyone else.
                    if (chatPermission > 0) {
                        Logger.e("chatInit() === ")
                        chatPreload2()
                        SendbirdUIKit.connect(ConnectCallback(this, 0))
                    } else {
                        messageDialog = if (ApplicationActivity.isNpmUser) {
                            MessageBox.showMessageBox(
                                this, this, 111,
                                R.string.playerchat_popup_start_title, R.string.playerchat_popup_start_msg2,
                                ButtonAction.CLOSE_GOTOBUY_NPM
                            )
                        } else if (ApplicationActivity.isFreeUser) {
                            MessageBox.showMessageBox(
                                this, this, 104,
                                R.string.playerchat_popup_start_title, R.string.playerchat_popup_start_msg,
                                ButtonAction.CLOSE_GOTOBUY
                            )
                        } else if (ApplicationActivity.isSKTuniUser) {
                            MessageBox.showMessageBox(
                                this, this, 104,
                                R.string.playerchat_popup_start_title, R.string.player_popup_upgrade_msg,
                                ButtonAction.CLOSE
                            )
                        } else {
                            MessageBox.showMessageBox(
                                this, this, 104,
                                R.string.playerchat_popup_start_title, R.string.playerchat_popup_start_msg2,
                                ButtonAction.CLOSE_GOTOBUYCHANGE
                            )
                        }
                    }
                } else {
                    messageDialog = MessageBox.showMessageBox(
                        this@PlayerActivity, this@PlayerActivity, 105,
                        R.string.playerchat_popup_notfound_title, R.string.playerchat_popup_notsupport_msg,
                        ButtonAction.OK
                    )
                }
            }
            R.id.player_chat_rule_header_x -> {
                chatInputLayout!!.visibility = View.GONE
            }

            R.id.player_chat_rule_agree_layout -> {
                try {
                    // Agreement is recorded per channel URL, and the whole map is written to
                    // preferences, so agreement survives restarts. A JSONException skips the map
                    // update, but the current map is still saved.
                    ApplicationActivity.chat_agree_rule_list.put(channelUrl, chatRuleKey)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                AppUtils.setStringJsonPref(
                    this,
                    "isChatAgreeRuleList",
                    ApplicationActivity.chat_agree_rule_list.toString()
                )
                chatInputLayout!!.visibility = View.GONE
                updateChatInputState()
            }
            R.id.videoViewErrExit -> {
                finish()
            }
            R.id.playerChIconShareLayout, R.id.videoBtnShare -> {
                // isPopupShown blocks a second chooser while one is open. It is set only after
                // startActivityForResult returns without throwing.
                if (isPopupShown) return

                try {
                    var shareUrl: String
                    if (contentType == "live") {
                        shareUrl = ApplicationActivity.main_url + "/live?type=live&id=" + videoId
                        GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(
                            AnalyticsEvent.CLICK,
                            "Share_Live_$videoId"
                        )
                    } else if (contentType == "channel") {
                        // Channel shares use channelId2, which starts as "1", rather than videoId.
                        controlsLayout!!.visibility = View.GONE
                        shareUrl = ApplicationActivity.main_url + "/player?type=channel&id=" + channelId2
                        GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(
                            AnalyticsEvent.CLICK,
                            "Share_Channel_$channelId2"
                        )
                    } else {
                        shareUrl = ApplicationActivity.main_url + "/player?type=vod&id=" + videoId
                        GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(
                            AnalyticsEvent.CLICK,
                            "Share_VOD_$videoId"
                        )
                    }

                    Logger.e("=== $shareUrl")

                    val intentShare = Intent(Intent.ACTION_SEND)
                    intentShare.type = "text/plain"
                    intentShare.putExtra(Intent.EXTRA_TEXT, shareUrl)

                    val chooserIntent = Intent.createChooser(intentShare, getString(R.string.player_share_title))

                    val excludedComponentNames = ArrayList<ComponentName>()

                    // Every share target whose package name contains "facebook", in any letter
                    // case, is excluded from the chooser.
                    val resInfos: List<ResolveInfo> = packageManager.queryIntentActivities(intentShare, 0)

                    for (info: ResolveInfo in resInfos) {
                        val packageName = info.activityInfo.packageName
                        val activityName = info.activityInfo.name

                        val pkgNm = packageName.lowercase(Locale.getDefault())

                        if (pkgNm.contains("facebook")) {
                            excludedComponentNames.add(ComponentName(packageName, activityName))
                        }
                    }

                    chooserIntent.putExtra(
                        Intent.EXTRA_EXCLUDE_COMPONENTS,
                        excludedComponentNames.toTypedArray()
                    )

                    startActivityForResult(chooserIntent, 100)

                    isPopupShown = true
                    GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "player?type=${contentType}&id=${channelId2}")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            R.id.adcPlay -> {
                // During an ad, this toggles play and pause. Pausing cancels the PlayerFlags
                // timer. Resuming makes a fresh Timer, because a cancelled Timer cannot be
                // rescheduled. Outside an ad it always plays and starts a new timer.
                if (player.isAd) {
                    if (player.isPlaying) {
                        player.pause()
                        binding!!.adcPlay.background = getDrawable(R.drawable.ic_player_play)
                        adTimer?.cancel()
                        adTimer = null
                    } else {
                        player.play()
                        binding!!.adcPlay.background = getDrawable(R.drawable.ic_player_pause)
                        // A new timer is created without cancelling one that may already exist, so
                        // repeated play taps outside the pause path can leave several timers
                        // running.
                        adTimer = Timer()
                        adTimer!!.schedule(PlayerFlags(this), 0, adIntervalMillis)
                    }
                } else {
                    player.play()
                    binding!!.adcPlay.background = getDrawable(R.drawable.ic_player_pause)
                    adTimer = Timer()
                    adTimer!!.schedule(PlayerFlags(this), 0, adIntervalMillis)
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        CommonUtils.logIntValue("onConfigurationChanged() === ", newConfig.orientation)

        super.onConfigurationChanged(newConfig)


        // Orientation is re-locked and the layout rebuilt only when not in picture-in-picture,
        // checked both through the in-memory flag and the saved preference.
        if (!ApplicationActivity.in_pip && !AppUtils.getBooleanSharedPreference(
                this,
                "isInPip"
            )
        ) {

            if (video != null && contentType == "live") {
                if (actionButton != null) {
                    if (!isDvr) {
                        actionButton!!.setBackgroundResource(R.drawable.ic_player_timeswap)
                    } else {
                        actionButton!!.setBackgroundResource(R.drawable.ic_player_timeswap_on)

                    }
                }
            }

            // Locking requestedOrientation to the new orientation keeps the sensor from flipping
            // it back before setViewForSensor2 lays out the screen.
            requestedOrientation = if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            setViewForSensor2()
        }

        // Chat is shown only in portrait, and only when the chat icon is active and permission is
        // positive. Landscape always hides chat, closes its sub-dialogs, stops the hide timer and
        // leaves the channel.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

            if (chatIconActive && chatPermission > 0) {
                showPlayerChatView2()
            }

        } else {
            chatLayout!!.visibility = View.GONE
            chatInputLayout!!.visibility = View.GONE

            // Failures while closing chat input sub-dialogs are swallowed, so rotation still
            // finishes.
            runCatching {
                chatInputView?.run {
                    hideSettingLayout()
                    hideCurrentBlockUser()
                    hideNowMessageDlg()
                }
            }

            if (chatHideTimer != null) {
                chatHideTimer?.cancel()
            }

            exitChannel()
        }

        // An open message dialog is told to refresh for the new configuration instead of being
        // dismissed.
        if (messageDialog != null && messageDialog!!.isShowDlg) {
            messageDialog!!.setShowDlg()
        }
    }
}
