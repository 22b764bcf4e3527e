package kr.co.lanvetec.app.player.activity

import android.content.res.Configuration
import android.os.CountDownTimer
import android.view.View
import android.webkit.CookieManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.billing.AppUtils
import app.billing.Logger
import app.databinding.PlayerActivityBinding
import app.dialog.ButtonAction
import app.dialog.MessageBox
import app.dialog.NowDialogListener
import app.player.ui.EventStore
import app.player.ui.ViewLogTask
import com.bitmovin.player.api.Player
import com.sendbird.android.vn
import com.sendbird.uikit.q_2
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.R
import java.util.Timer

class PlayerActivity : AppCompatActivity(), View.OnClickListener, NowDialogListener, vn {
    var binding: PlayerActivityBinding? = null
    var chatLayout: ConstraintLayout? = null
    var liveListMoreView: ConstraintLayout? = null

    var liveListView: RecyclerView? = null

    var bottomLayout: RelativeLayout? = null

    var chatClicked: Boolean = false
    var timeSeparatorText: TextView? = null

    var messageDialog: MessageBox? = null

    var nextSource: String = ""
    var fullscreenButton: ImageView? = null
    var fullscreenLayout: RelativeLayout? = null
    var isDvr: Boolean = false

    var orientationListener: EventStore? = null
    var autoStartClick: Boolean = false
    val pollIntervalMs: Long
    var pollTimer: Timer? = null
    lateinit var lastPath: String
    lateinit var autoPlayState: String
    var playbackTime = 0L
    var pendingRunnable: Runnable? = null

    var countDownTimer: CountDownTimer? = null

    var currentContentId: String = ""
    lateinit var player: Player
    var bypassEnabled: String = "false"
    var currentStreamId: String = ""
    var contentType: String = ""
    var videoId: String = ""

    var freeFlag: String = "false"
    var nmFreeFlag: String = "false"

    var adFree: String = ""
    var homeTeamId: String = ""
    var awayTeamId: String = ""

    var ottType: String = ""
    var hlsUrl: String = ""
    var dvrUrl: String = ""
    var channelId: String = ""
    var dashDrmUrl: String = ""
    var dashDrmDvrUrl: String = ""
    var autoPlayFlag: String = "false"
    var channelId2: String = "1"
    var gameType: String = ""
    var gameTypeId: String = ""
    var extraValue: String = ""
    var leagueId: String = "1"

    var adSiteUrl: String? = null
    var channelUrl: String? = null

    val itemList = ArrayList<Any?>()

    var castImage: ImageView? = null
    var overlayLayout: RelativeLayout? = null
    var controlsLayout: RelativeLayout? = null
    var controlsLayout2: RelativeLayout? = null


    override fun startPlayer() {
        Logger.logError("startPlayer() === true, $currentContentId")
        // 커스텀 웹뷰모드인 경우
        if(bypassEnabled == "true") {
            binding!!.playerView.visibility = View.GONE
            binding!!.bypassLayout.visibility = View.VISIBLE
            binding!!.bypassClose.setOnClickListener(this)

            binding!!.bypassFull.setOnClickListener(this)

            // In bypass mode the stream plays in a web view, so the player view is hidden and the
            // layout swap above must happen before loading.
            val streamingUrl = ApplicationActivity.main_url + "/api/v3/play/live/" + currentStreamId

            Logger.logError("=== $streamingUrl")
            CookieManager.getInstance().setAcceptCookie(true)
            // The id token is set as a cookie on the stream URL before loadUrl, so the first
            // request from the web view already carries it.
            CookieManager.getInstance().setCookie(streamingUrl, ApplicationActivity.idToken)
            binding!!.bypassWebview.loadUrl(streamingUrl)

            // Viewing logs are not polled while in picture-in-picture. The task runs at once, then
            // every pollIntervalMs, on the Timer's own background thread, not the UI thread.
            if(!ApplicationActivity.in_pip) {
                lastPath = ""
                autoPlayState = "0"
                pollTimer = Timer()
                pollTimer!!.schedule(ViewLogTask(this), 0L, pollIntervalMs)
            }


            // When the content can be played, only the countdown is cancelled. No free-preview
            // handling applies in that case.
            if (AppUtils.checkCanPlay(
                    contentType,
                    freeFlag,
                    nmFreeFlag,
                    homeTeamId,
                    awayTeamId
                )
            ) {
                countDownTimer?.cancel()


            }else{


                if(ApplicationActivity.isNpmMykUser && contentType == "live" ) {

                    val resetTime = AppUtils.checkResetMyk()
                    // A result of -1 from checkResetMyk stops playback with a settings dialog. A
                    // positive result stops it only when one of the two teams was deleted from the
                    // list during a live game. A result of 0 lets the free-content check go on.
                    if(resetTime == -1) {
                        messageDialog = MessageBox.showMessageBox(
                            this,
                            this,
                            211,
                            R.string.myk_can_title_02,
                            R.string.myk_can_msg_05,
                            ButtonAction.CLOSE_SETTING2_NPMMYK
                        )
                        return
                    }else if(resetTime > 0) {

                        if (AppUtils.checkDeletedInLiveMyk(homeTeamId ,awayTeamId)) {

                            messageDialog = MessageBox.showMessageBox(
                                this,
                                this,
                                211,
                                R.string.myk_can_title_02,
                                R.string.myk_can_msg_04,
                                ButtonAction.CLOSE_SETTING2_NPMMYK
                            )

                            return
                        }

                    }

                }

                val freeSize = ApplicationActivity.freeContentsJson.size

                // A video already in the free list cannot be previewed again
                for (i in 0..freeSize - 1) {
                    // Entries are compared as text with their quotes removed, so a JSON string
                    // value and a plain videoId compare equal.
                    val contentIdTemp = ApplicationActivity.freeContentsJson[i].toString().replace("\"", "")
                    if (contentIdTemp == videoId) {
                        countDownTimer?.cancel()

                        // Loading about:blank stops the bypass stream in the web view before the
                        // purchase dialog is shown.
                        binding!!.bypassWebview.loadUrl("about:blank")

                        if (messageDialog?.isShowDlg() == true) {
                            messageDialog!!.dismissDlg()
                        }

                        messageDialog = if (ApplicationActivity.isNpmUser) {
                            if (contentType == "live") {
                                if(ApplicationActivity.isNpmMykUser) {
                                    if (AppUtils.checkMykListForLive(homeTeamId, awayTeamId)) {
                                        MessageBox.showMessageBox(
                                            this,
                                            this,
                                            210,
                                            R.string.myk_can_title_01,
                                            R.string.myk_can_msg_06,
                                            ButtonAction.CLOSE_SETTING2_NPMMYK
                                        )
                                    } else if (gameType == "2") {
                                        MessageBox.showMessageBox(
                                            this,
                                            this,
                                            110,
                                            R.string.myk_can_title_03,
                                            R.string.myk_can_msg_08,
                                            ButtonAction.CLOSE_GOTOBUY_NPM
                                        )
                                    } else {
                                        MessageBox.showMessageBox(
                                            this,
                                            this,
                                            110,
                                            R.string.myk_can_title_03,
                                            R.string.myk_can_msg_07,
                                            ButtonAction.CLOSE_GOTOBUY_NPM
                                        )
                                    }

                                } else {
                                    MessageBox.showMessageBox(
                                        this,
                                        this,
                                        110,
                                        R.string.player_clip_popup_title,
                                        R.string.player_nm_popup_live_msg,
                                        ButtonAction.CLOSE_GOTOBUY_NPM
                                    )
                                }

                            } else {
                                MessageBox.showMessageBox(
                                    this,
                                    this,
                                    110,
                                    R.string.player_clip_popup_title,
                                    R.string.player_nm_popup_msg,
                                    ButtonAction.CLOSE_GOTOBUY_NPM
                                )
                            }
                        } else if (ApplicationActivity.isFreeUser) {
                            MessageBox.showMessageBox(
                                this,
                                this,
                                103,
                                R.string.player_clip_popup_title,
                                R.string.player_clip_popup_msg,
                                ButtonAction.CLOSE_GOTOBUY
                            )
                        } else if (ApplicationActivity.isSKTuniUser) {
                            MessageBox.showMessageBox(
                                this,
                                this,
                                103,
                                R.string.player_clip_popup_title,
                                R.string.player_popup_upgrade_msg,
                                ButtonAction.CLOSE
                            )
                        } else {
                            MessageBox.showMessageBox(
                                this,
                                this,
                                103,
                                R.string.player_clip_popup_title,
                                R.string.player_clip_popup_msg2,
                                ButtonAction.CLOSE_GOTOBUYCHANGE
                            )
                        }

                        return
                    }
                }
                startFreeTimer3(playbackTime)
            }






        }else{

            binding!!.playerView.visibility = View.VISIBLE
            binding!!.bypassLayout.visibility = View.GONE

            if(fullscreenLayout!=null) {
                autoStartClick = false
                // Leaving fullscreen turns the orientation listener back on, so device rotation is
                // handled again.
                orientationListener!!.enable()
                fullscreenLayout!!.visibility = View.GONE
            }

            // currentContentId is updated before the play check, so it holds nextSource even when
            // playback is then refused.
            currentContentId = nextSource

            if (!AppUtils.checkCanPlay(
                    contentType,
                    freeFlag,
                    nmFreeFlag,
                    homeTeamId,
                    awayTeamId
                )
            ) {

                // This only applies to live content for an NpmMyk user. Every other case goes
                // straight to the free-content check.
                if(ApplicationActivity.isNpmMykUser && contentType == "live" ) {

                    val resetTime = AppUtils.checkResetMyk()
                    if(resetTime == -1) {
                        messageDialog = MessageBox.showMessageBox(
                            this,
                            this,
                            211,
                            R.string.myk_can_title_02,
                            R.string.myk_can_msg_05,
                            ButtonAction.CLOSE_SETTING2_NPMMYK
                        )
                        return
                    }else if(resetTime > 0) {
                        if (AppUtils.checkDeletedInLiveMyk(homeTeamId ,awayTeamId)) {

                            messageDialog = MessageBox.showMessageBox(
                                this,
                                this,
                                211,
                                R.string.myk_can_title_02,
                                R.string.myk_can_msg_04,
                                ButtonAction.CLOSE_SETTING2_NPMMYK
                            )
                            return
                        }
                    }

                }



                val freeSize = ApplicationActivity.freeContentsJson.size

                // Same check as in the bypass path, but here the player is paused and the bottom
                // bar hidden before the dialog appears, because playback may already be running in
                // the player view.
                for (i in 0..freeSize -1) {
                    val contentIdTemp = ApplicationActivity.freeContentsJson[i].toString().replace("\"", "")
                    if (contentIdTemp == videoId) {
                        countDownTimer?.cancel()
                        bottomLayout!!.visibility = View.GONE
                        player.pause()
                        // Any dialog that is still open is dismissed first, so messageDialog only
                        // ever refers to the dialog that is currently shown.
                        if (messageDialog?.isShowDlg() == true) {
                            messageDialog!!.dismissDlg()
                        }


                        messageDialog = if (ApplicationActivity.isNpmUser) {
                            if (contentType == "live") {
                                if(ApplicationActivity.isNpmMykUser) {
                                    if (AppUtils.checkMykListForLive(homeTeamId, awayTeamId)) {
                                        MessageBox.showMessageBox(
                                            this,
                                            this,
                                            210,
                                            R.string.myk_can_title_01,
                                            R.string.myk_can_msg_06,
                                            ButtonAction.CLOSE_SETTING2_NPMMYK
                                        )
                                    } else if (gameType == "2") {
                                        MessageBox.showMessageBox(
                                            this,
                                            this,
                                            110,
                                            R.string.myk_can_title_03,
                                            R.string.myk_can_msg_08,
                                            ButtonAction.CLOSE_GOTOBUY_NPM
                                        )
                                    } else {
                                        MessageBox.showMessageBox(
                                            this,
                                            this,
                                            110,
                                            R.string.myk_can_title_03,
                                            R.string.myk_can_msg_07,
                                            ButtonAction.CLOSE_GOTOBUY_NPM
                                        )
                                    }

                                } else {
                                    MessageBox.showMessageBox(
                                        this,
                                        this,
                                        110,
                                        R.string.player_clip_popup_title,
                                        R.string.player_nm_popup_live_msg,
                                        ButtonAction.CLOSE_GOTOBUY_NPM
                                    )
                                }

                            } else {
                                MessageBox.showMessageBox(
                                    this,
                                    this,
                                    110,
                                    R.string.player_clip_popup_title,
                                    R.string.player_nm_popup_msg,
                                    ButtonAction.CLOSE_GOTOBUY_NPM
                                )
                            }
                        } else if (ApplicationActivity.isFreeUser) {
                            MessageBox.showMessageBox(
                                this,
                                this,
                                103,
                                R.string.player_clip_popup_title,
                                R.string.player_clip_popup_msg,
                                ButtonAction.CLOSE_GOTOBUY
                            )
                        } else if (ApplicationActivity.isSKTuniUser) {
                            MessageBox.showMessageBox(
                                this,
                                this,
                                103,
                                R.string.player_clip_popup_title,
                                R.string.player_popup_upgrade_msg,
                                ButtonAction.CLOSE
                            )
                        } else {
                            MessageBox.showMessageBox(
                                this,
                                this,
                                103,
                                R.string.player_clip_popup_title,
                                R.string.player_clip_popup_msg2,
                                ButtonAction.CLOSE_GOTOBUYCHANGE
                            )
                        }

                        return
                    }
                }
                startFreeTimer3(playbackTime)

                // Only the regular player path records the video as used, and it does so only
                // after the free timer has started. The free list is saved to shared preferences
                // as its JSON text, so the check above rejects this videoId on later starts, even
                // across restarts. The bypass path never adds to the list.
                ApplicationActivity.freeContentsJson.add(videoId)
                AppUtils.putSharedPreference(this, "freeContentsJson", ApplicationActivity.freeContentsJson.toString())
                return
            }


            countDownTimer?.cancel()

            // Ad state is tracked per content key. For example, for a channel with channelId2 "1"
            // the key is "channel1", and for other content it is contentType followed by videoId.
            val checkADShow: Boolean = if (contentType == "channel") {
                AppUtils.checkADShow(this, contentType + channelId2)
            } else {
                AppUtils.checkADShow(this, contentType + videoId)
            }

            Logger.logError("playAD === true")
            Logger.logError("adFree === $adFree")
            Logger.logError("checkADShow === $checkADShow")

            if (adFree != "true" && checkADShow) {
                try {
                    when (contentType) {
                        "live" -> {
                            // Indexes 4, 5 and 6 of login_scope_list belong to live, vod and other
                            // content. Only a value of exactly 1 turns the ad off. A null value or
                            // any failure, such as an index out of range, falls back to showing
                            // the ad.
                            val ad1: Int? = ApplicationActivity.login_scope_list[4]

                            if (ad1 == null || ad1 != 1) {

                                setPlayerAD2(true)
                            } else {

                                setPlayerAD2(false)
                            }

                        }

                        "vod" -> {

                            val ad1: Int? = ApplicationActivity.login_scope_list[5]

                            if (ad1 == null || ad1 != 1) {

                                setPlayerAD2(true)
                            } else {

                                setPlayerAD2(false)
                            }


                        }

                        else -> {
                            val ad1: Int? = ApplicationActivity.login_scope_list[6]

                            if (ad1 == null || ad1 != 1) {

                                setPlayerAD2(true)
                            } else {

                                setPlayerAD2(false)
                            }


                        }
                    }
                } catch (e: Exception) {
                    setPlayerAD2(true)
                }
            } else {
                setPlayerAD2(false)
            }


            startLoading()

            hideOverlayViews()
            binding!!.videoViewErrLayout.visibility = View.GONE

            Logger.logError("start isDVR === $isDvr")
            Logger.logError("start isDrm === $autoPlayFlag")
            Logger.logError("start videoId === $videoId")
            Logger.logError("start videoType === $contentType")
            Logger.logError("start ottType === $ottType")
            Logger.logError("start hlsUrl === $hlsUrl")
            Logger.logError("start dvrUrl === $dvrUrl")
            Logger.logError("start cid === $channelId")
            Logger.logError("start dashDrmUrl === $dashDrmUrl")
            Logger.logError("start dashDrmDvrUrl === $dashDrmDvrUrl")

            // On a mobile data connection, playback waits for the data-use dialog unless the
            // "dataOn" preference is "true". A missing preference counts as not allowed.
            var useData = AppUtils.getSharedPreference(this, "dataOn")
            if (AppUtils.is3gLte(this) && (useData == null || useData == "false")) {
                messageDialog = MessageBox.showMessageBox(
                    this, this,
                    102,
                    R.string.player_data_popup_title,
                    R.string.player_data_popup_msg,
                    ButtonAction.NO_USE
                )

            } else {

                startNormalPlay2()

            }
        }



    }


    fun checkMoreLiveListView() {
        Logger.logError("checkMoreLiveListView() === " )
        // This toggles the more-list panel. Opening it scrolls the list to the top and fetches the
        // current live list from "/player/livenow".
        if(liveListMoreView!!.visibility == View.VISIBLE) {
            binding!!.icTop.visibility = View.GONE
            binding!!.videoTitleScroll.scrollTo(0, 0)
            liveListMoreView!!.visibility = View.GONE
        }else {

            binding!!.icTop.visibility = View.GONE
            liveListView!!.scrollTo(0,0)
            liveListMoreView!!.visibility = View.VISIBLE
            connectServer17("/player/livenow")

        }
    }

    fun connectPreDaServer() {

        if(ApplicationActivity.isFreeUser) {

            // Gender is sent as 0 when it is unknown, 1 for "M", and 2 for any other value.
            val gender = if( ApplicationActivity.userGender != "") {
                if( ApplicationActivity.userGender== "M") 1 else 2
            }else {
                0
            }

            // This check sits inside the isFreeUser branch, so payType is always 0 here.
            val payType = if( ApplicationActivity.isFreeUser) 0 else 1

            val main_urlTemp : String = ApplicationActivity.main_url + "/api/v3"
            var game_type_idTemp = ""

            var league_idTemp = ""

            var videoIdTemp : String = ""


            var temp1: StringBuilder = StringBuilder(main_urlTemp)

            // Only vod, league and channel get a player path. For any other content type the URL
            // ends with the bare "/api/v3" base, and id, gti and gli stay empty.
            temp1 = when(contentType) {
                "vod", "league"-> {
                    videoIdTemp = videoId
                    game_type_idTemp =  gameTypeId
                    league_idTemp =  leagueId
                    temp1.append("/player?type=vod")
                }

                "channel" -> {
                    videoIdTemp = channelId2
                    temp1.append("/player?type=channel")
                }
                else -> {
                    temp1
                }
            }

            Logger.logError("gender === $gender")


            val ag = ApplicationActivity.userAge
            val uid = ApplicationActivity.userId

            val da_pvu = adSiteUrl
            val da_pc = temp1

            val da_size = "460x504"//고정


            val prefixTemp = "/advertising?t=da&dt=vb&id="

            // da_pc and da_pvu are appended together after "url=" without encoding. A null
            // adSiteUrl is added as the text "null".
            val url =  prefixTemp + videoIdTemp + "&gti=" + game_type_idTemp +
                    "&gli=" + league_idTemp + "&pay_type=" + payType + "&os_type=android" +
                    "&ag=" + ag + "&gen=" + gender + "&uid=" + uid + "&sz=" + da_size +
                    "&output=da&url=" + da_pc + da_pvu



            connectServer17(url)
        }else {
            updateDaVisible(false)
        }

    }




    fun exitChat() {
        Logger.logError("exitChat() === $chatClicked")

        // Nothing happens unless chat was clicked or the chat layout is visible.
        if(!chatClicked && chatLayout!!.visibility != View.VISIBLE) return
        if (contentType == "live") {
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                chatClicked = false
                    // The ban call is sent only while the chat panel is still visible. The ban
                    // dialog is shown for any banned user in portrait live.
                    if (q_2.isBanned) {
                        if (chatLayout!!.visibility == View.VISIBLE) {
                            val sendbrid_url = ApplicationActivity.sb_id
                            val connectServerUrl =
                                "https://api-" + sendbrid_url + ".sendbird.com/v3/open_channels/" + channelUrl + "/ban/" + ApplicationActivity.userId
                            connectServer17(connectServerUrl)
                        }
                        messageDialog = MessageBox.showMessageBox(
                            this, this,
                            105,
                            R.string.playerchat_popup_ban_title,
                            R.string.playerchat_popup_ban_msg,
                            ButtonAction.OK
                        )
                        return
                    }
            }
        }
    }
}
