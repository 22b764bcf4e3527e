/*
 * Handles clicks for many player and chat controls with one listener class: each instance is built
 * with an actionId and onClick dispatches on it, so one class serves ad controls, playback
 * buttons, DVR toggling, orientation, and the chat header and input views. Every branch reads and
 * writes state held by the PlayerActivity passed in, such as binding views, the player, handlers,
 * flags like isDvr and isLocked, and messageDialog, so those fields must be set before the view
 * can be clicked. Several branches show controls and then post a PlayerUiTask on uiHandler after
 * delayMillis.
 */
package app.player.ui

import com.bitmovin.player.api.isAd
import com.bitmovin.player.api.isPlaying
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.provider.Settings
import android.view.View
import app.billing.AppUtils
import app.billing.Logger
import app.debug.DebugLog
import app.dialog.ButtonAction
import app.dialog.MessageBox
import text.UrlBuilder
import app.network.ResponseHelpers
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Source
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.BuyTicketActivity
import kr.co.lanvetec.app.EventDetailActivity
import kr.co.lanvetec.app.NoticeBoardDetailActivity
import kr.co.lanvetec.app.R
import kr.co.lanvetec.app.TicketHistoryActivity
import kr.co.lanvetec.app.player.activity.PlayerActivity

/**
 * actionId picks the branch in onClick; values 0 to 15 map to fixed controls, and any other value
 * falls to the send-button branch at the end.
 */
class PlayerControlListener(val activity: PlayerActivity, val actionId: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            0 -> { // adControllerLayout
                Logger.logError("adControllerLayout onClick() === ")
                // Shows the front ad overlay and restarts its hide countdown; removing
                // pendingRunnable before posting it again means repeated taps push the hide back
                // by controlHideDelay instead of queueing several hides.
                activity.binding!!.adControllerFront.visibility = View.VISIBLE
                activity.handler.removeCallbacks(activity.pendingRunnable!!)
                activity.handler.postDelayed(activity.pendingRunnable!!, activity.controlHideDelay.toLong())
            }

            1 -> { // adcClick
                // Only acts while an ad is playing, otherwise the tap does nothing; the player is
                // paused and the play icon shown before any navigation.
                val isAd = activity.player.isAd

                if (isAd) {
                    activity.player.pause()
                    activity.binding!!.adcPlay.background = activity.getDrawable(R.drawable.ic_player_play)
                    ResponseHelpers.logValue("adcClick onClick()_clickThroughUrl === ", activity.clickThroughUrl)

                    // clickThroughUrl 이 JSON 이면 앱 내 화면으로 이동
                    if (activity.clickThroughUrl!!.indexOf("{") == 0) {
                        // Keeps the text from the start up to and including the first closing
                        // brace, so anything after it is dropped; e.g. {"linkType":"5"}extra
                        // becomes {"linkType":"5"}.
                        val adc_url = activity.clickThroughUrl!!.substring(0, activity.clickThroughUrl!!.indexOf("}") + 1)

                        val jsonParser = JsonParser()
                        // The cast throws if the text parses to something other than a JSON
                        // object.
                        val adc_url_obj = jsonParser.parse(adc_url) as JsonObject

                        val linkType = AppUtils.elementToString(adc_url_obj.get("linkType"))
                        var linkId = AppUtils.elementToString(adc_url_obj.get("linkId"))
                        var option = AppUtils.elementToString(adc_url_obj.get("option"))

                        DebugLog.logAppend(StringBuilder("setTaskAdSender() === ").append(linkType).append(", ").append(linkId).append(", "), option)

                        // With no linkType nothing is opened; a missing linkId or option becomes
                        // an empty string, so the isNotEmpty checks below treat it as absent.
                        if (linkType != null) {
                            if (linkId == null) linkId = ""
                            if (option == null) option = ""

                            // Only linkType values 5, 10 and 11 are handled; any other value
                            // leaves the ad paused with no navigation.
                            when (linkType) {
                                "5" -> { // 이용권
                                    // Free users go to the purchase screen for a result under
                                    // request code 910; other users open their ticket history.
                                    if (ApplicationActivity.isFreeUser) {
                                        val i = Intent(activity, BuyTicketActivity::class.java)
                                        activity.startActivityForResult(i, 910)
                                    } else {
                                        val j = Intent(activity, TicketHistoryActivity::class.java)
                                        activity.startActivity(j)
                                    }
                                }

                                "10" -> { // 이벤트게시판
                                    // A non-empty option opens the board list by class name,
                                    // passing option as winners; otherwise linkId opens a single
                                    // event detail.
                                    if (option.isNotEmpty()) {
                                        val i = Intent().setClassName(activity, "kr.co.lanvetec.app.EventBoardActivity")
                                        i.putExtra("winners", option)
                                        activity.startActivity(i)
                                    } else {
                                        val i = Intent(activity, EventDetailActivity::class.java)
                                        i.putExtra("id", linkId)
                                        activity.startActivity(i)
                                    }
                                }

                                "11" -> { // 공지게시판
                                    // A non-empty option opens the board list by class name,
                                    // passing option as categoryId with an empty id; otherwise
                                    // linkId opens a single notice detail.
                                    if (option.isNotEmpty()) {
                                        val i = Intent().setClassName(activity, "kr.co.lanvetec.app.NoticeBoardActivty")
                                        i.putExtra("categoryId", option)
                                        i.putExtra("id", "")
                                        activity.startActivity(i)
                                    } else {
                                        val i = Intent(activity, NoticeBoardDetailActivity::class.java)
                                        i.putExtra("id", linkId)
                                        activity.startActivity(i)
                                    }
                                }
                            }
                        }
                    } else {
                        // A click-through value not starting with a brace is passed to the ads
                        // manager's click handling; when adsManager is null the tap only pauses.
                        activity.adsManager?.clicked()
                    }
                }
            }

            2 -> { // adcSkipLayout
                Logger.logError("adcSkipLayout onClick() === ")
                // Skipping is refused once the saved position has reached skipOffset; a null
                // savedPosition counts as 0.0, so with skipOffset 5.0 skip works only while the
                // position is below 5.0.
                if ((activity.savedPosition ?: 0.0) >= activity.skipOffset!!) {
                    // Do nothing
                } else {
                    // Records the ad as shown under contentType followed by videoId, then hides
                    // the ad controls and cancels the timer before skipping, so its countdown
                    // stops.
                    AppUtils.setADShow(activity, "${activity.contentType}${activity.videoId}")
                    activity.binding!!.adControllerLayout.visibility = View.GONE
                    activity.adTimer?.cancel()
                    activity.adTimer=null
                    activity.player.skipAd()
                }
            }

            3 -> { // videoTitleScroll
                // When the live list is showing, that list scrolls to the top; otherwise the title
                // scroll view returns to its origin.
                if (activity.liveListMoreView!!.visibility == View.VISIBLE) {
                    activity.liveListView!!.smoothScrollToPosition(0)
                } else {
                    activity.binding!!.videoTitleScroll.scrollTo(0, 0)
                }
            }

            4 -> {
                // Picture-in-picture is entered only outside ads, with isLocked set first.
                if (activity.player.isAd == false) {
                    activity.isLocked = true
                    activity.startPipMode(false)
                }
            }

            5 -> {
                activity.showPlayerSettingView2()
            }

            6 -> {
                // Seeks back, keeps the bottom bar and seek bar visible, and replaces pending work
                // with task 15 after delayMillis; removeCallbacksAndMessages(null) clears every
                // queued message on uiHandler, not only earlier hide tasks.
                activity.seekBackward()
                activity.bottomLayout!!.visibility = View.VISIBLE
                activity.seekBar!!.visibility = View.VISIBLE
                activity.uiHandler.removeCallbacksAndMessages(null)
                activity.uiHandler.postDelayed(PlayerUiTask(activity, 15), activity.delayMillis.toLong())
            }

            7 -> { // controller_play
                Logger.logError("clicked controller_play === ")
                activity.bottomLayout!!.visibility = View.VISIBLE
                // Live or channel content shows the seek bar only in DVR mode; other content
                // always shows it.
                if (activity.contentType == "live" || activity.contentType == "channel") {
                    if (activity.isDvr) {
                        activity.seekBar!!.visibility = View.VISIBLE
                    }
                } else {
                    activity.seekBar!!.visibility = View.VISIBLE
                }

                // Toggles play state and swaps the icon on chatIconImage to the opposite action.
                if (activity.player.isPlaying==false) {
                    activity.player.play()
                    activity.chatIconImage!!.background = activity.getDrawable(R.drawable.ic_player_pause)
                } else {
                    activity.player.pause()
                    activity.chatIconImage!!.background = activity.getDrawable(R.drawable.ic_player_play)
                }
            }

            8 -> {
                // Same as the backward branch, but seeks forward and posts task 16.
                activity.seekForward()
                activity.bottomLayout!!.visibility = View.VISIBLE
                activity.seekBar!!.visibility = View.VISIBLE
                activity.uiHandler.removeCallbacksAndMessages(null)
                activity.uiHandler.postDelayed(PlayerUiTask(activity, 16), activity.delayMillis.toLong())
            }

            9 -> {
                // Toggles DVR mode for the loaded video and restarts playback on the matching URL;
                // without a video the tap does nothing.
                if (activity.video!=null) {
                    // The low-quality source is looked up only for logging: HLS when autoPlayFlag
                    // is the string "false" on live or channel content, DASH otherwise; the
                    // non-null assertion throws if no such source exists.
                    val videoSource: Source?
                    if (activity.contentType == "live" || activity.contentType == "channel") {
                        if (activity.autoPlayFlag == "false") {
                            videoSource = activity.video!!.findLowQualitySource(DeliveryType.HLS)
                        } else {
                            videoSource = activity.video!!.findLowQualitySource(DeliveryType.DASH)
                        }
                    } else {
                        videoSource = activity.video!!.findLowQualitySource(DeliveryType.DASH)
                    }
                    ResponseHelpers.logValue("=== url message: ", videoSource!!.getUrl())
                    activity.bottomLayout!!.visibility = View.GONE
                    activity.seekBar!!.visibility = View.GONE
                    activity.player.pause()
                    activity.setPlayerAD(false)
                    // isDvr flips before the URL is chosen, so the new mode decides the stream;
                    // e.g. going from false to true with a non-empty dvrUrl plays dvrUrl, while an
                    // empty dvrUrl falls back to hlsUrl.
                    activity.isDvr = !activity.isDvr
                    // autoPlayFlag "false" selects the HLS pair and any other value the DASH DRM
                    // pair; an empty base URL skips the restart and leaves the player paused.
                    if (activity.autoPlayFlag=="false") {
                        if (activity.hlsUrl.isNotEmpty()) {
                            val url = if (activity.isDvr && activity.dvrUrl.isNotEmpty()) activity.dvrUrl else activity.hlsUrl
                            activity.startHlsUrlPlay2(url)
                        }
                    } else {
                        if (activity.dashDrmUrl.isNotEmpty()) {
                            val url = if (activity.isDvr && activity.dashDrmDvrUrl.isNotEmpty()) activity.dashDrmDvrUrl else activity.dashDrmUrl
                            activity.startHlsUrlPlay2(url)
                        }
                    }
                    // The DVR seek bar is updated even when no restart happened.
                    activity.updateDvrSeekbar()
                }
            }

            10 -> { // full_screen
                Logger.logError("full_screen ======= " + activity.resources.configuration.orientation)
                // Flips between portrait and sensor landscape based on the current configuration,
                // setting isFullscreen and isLive to the values tied to each side before
                // setViewForSensor runs.
                if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    activity.isFullscreen = false
                    activity.isLive = true
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                } else {
                    activity.isFullscreen = true
                    activity.isLive = false
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                activity.setViewForSensor()
            }

            11 -> {
                // Leaves the fullscreen layout: re-enables the orientation listener, restores
                // overlay and bottom bar, and shows the seek bar only for non-live content; task
                // 17 is posted without clearing earlier posts.
                activity.autoStartClick = false
                activity.orientationListener!!.enable()
                activity.fullscreenLayout!!.visibility = View.GONE
                activity.overlayLayout!!.visibility = View.VISIBLE
                activity.bottomLayout!!.visibility = View.VISIBLE
                if (activity.contentType != "live" && activity.contentType != "channel") {
                    activity.seekBar!!.visibility = View.VISIBLE
                }
                activity.uiHandler.postDelayed(PlayerUiTask(activity,17), activity.delayMillis.toLong())

                // With system auto-rotate on (ACCELEROMETER_ROTATION equal to 1) the request
                // becomes UNSPECIFIED; otherwise it stays sensor landscape unless the device is
                // currently portrait, which locks portrait.
                var orientation: Int=ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                if (Settings.System.getInt(activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
                    orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                } else {
                    if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                }
                activity.requestedOrientation = orientation

            }

            12 -> { // headerBellView 최신 공지
                Logger.logError("setHeaderBellListener onClick() === ")
                // The notice id joins channelUrl, "u" and the notice's updatedAt; it is added to
                // the shared list and the whole list is stored under isChatAgreeNoticeList.
                val chatAgreeNoticeId= UrlBuilder.concat(activity.channelUrl, "u", activity.chatInfo!!.notice.updatedAt)
                ApplicationActivity.chat_agree_notice_list.add(chatAgreeNoticeId)
                AppUtils.setStringArrayPref(activity, "isChatAgreeNoticeList", ApplicationActivity.chat_agree_notice_list)

                // A null notice, one equal to "", or one whose title and text are both empty shows
                // the empty-notice toast and status 0; otherwise status 1 is set.
                if (activity.chatInfo!!.notice==null || activity.chatInfo!!.notice.equals("")) {
                    activity.showToast(activity.getString(R.string.playerchat_popup_header_notice_emty), 1)
                    activity.setNoticeStatus(0)
                } else if (activity.chatInfo!!.notice.title!!.length == 0 && activity.chatInfo!!.notice.text!!.length==0) {
                    activity.showToast(activity.getString(R.string.playerchat_popup_header_notice_emty), 1)
                    activity.setNoticeStatus(0)
                } else {
                    activity.setNoticeStatus(1)
                }

                // The dialog opens only when noticeIsHide is not the string "false" and
                // noticeTitle or noticeText has content; these come from activity fields, not from
                // chatInfo.
                if (activity.noticeIsHide  != "false" && (activity.noticeTitle!!.isNotEmpty() || activity.noticeText!!.isNotEmpty())) {
                    activity.messageDialog = MessageBox.showMessageBox(
                        activity,
                        activity,
                        107,
                        R.string.playerchat_popup_header_notice,
                        activity.noticeTitle,
                        true,
                        false,
                        activity.noticeText,
                        ButtonAction.OK
                    )
                }
            }

            13 -> { // headerCloseView
                Logger.logError("setHeaderCloseListener onClick() === ")
                // Closes chat: marks the icon inactive, hides the layout, cancels the hide timer
                // and leaves the channel.
                activity.chatIconActive = false
                activity.chatLayout!!.visibility= View.GONE
                activity.chatHideTimer?.cancel()
                activity.exitChannel()
            }

            14 -> { // chatInputView settingView
                activity.chatInputView!!.showSettingLayout()
            }

            15 -> { // chatInputView inputEdittext
                Logger.logError("setInputBoxListener onClick() === ")

                // Checks run in order: disabled input shows a plan-dependent prompt, a missing
                // login shows the nickname dialog, and unagreed rules reveal the input layout;
                // updateChatInputState runs after every path.
                if (activity.chatInputEnabled==false) {
                    // A dialog that is still showing is dismissed first, so the new one replaces
                    // it in messageDialog.
                    activity.messageDialog?.let {
                        if (it.isShowDlg) {
                            it.dismissDlg()
                        }
                    }

                    // isNpmUser is tested before isFreeUser and isSKTuniUser, so a user with
                    // several flags gets the first match; each case pairs its own message with its
                    // own button set.
                    activity.messageDialog = if (ApplicationActivity.isNpmUser) {
                        MessageBox.showMessageBox(
                            activity,
                            activity,
                            111,
                            R.string.playerchat_popup_start_title,
                            R.string.playerchat_popup_start_msg2,
                            ButtonAction.CLOSE_GOTOBUY_NPM
                        )
                    } else if (ApplicationActivity.isFreeUser) {
                        MessageBox.showMessageBox(
                            activity,
                            activity,
                            104,
                            R.string.playerchat_popup_start_title,
                            R.string.playerchat_popup_start_msg,
                            ButtonAction.CLOSE_GOTOBUY
                        )
                    } else if (ApplicationActivity.isSKTuniUser) {
                        MessageBox.showMessageBox(
                            activity,
                            activity,
                            104,
                            R.string.playerchat_popup_start_title,
                            R.string.player_popup_upgrade_msg,
                            ButtonAction.CLOSE
                        )
                    } else {
                        MessageBox.showMessageBox(
                            activity,
                            activity,
                            104,
                            R.string.playerchat_popup_start_title,
                            R.string.playerchat_popup_start_msg2,
                            ButtonAction.CLOSE_GOTOBUYCHANGE
                        )
                    }
                } else if (activity.isChatLoggedIn ==false) {
                    activity.messageDialog = MessageBox.showMessageBox(activity, activity, 109, ButtonAction.CLOSE_OK).apply {
                        // An editorId of 1 selects the changed-nickname text for the dialog.
                        if (activity.editorId == 1L) {
                            setNickMsg01(activity.getString(R.string.playerchat_popup_nickname_msg01_changed))
                        } else {
                            setNickMsg01(activity.getString(R.string.playerchat_popup_nickname_msg01))
                        }
                    }
                } else if (activity.chatRuleAgreed==false) {
                    // popupIsHide is compared with the string "false", as noticeIsHide is above.
                    if (activity.popupIsHide  != "false") {
                        activity.chatInputLayout!!.visibility =View.VISIBLE
                    }
                }

                activity.updateChatInputState()
            }

            else -> { // chatInputView sendButton
                // The message is sent first, then connectServer17 is called with a mute URL built
                // from sb_id, channelUrl and userId.
                Logger.logError("setSendBtnListener onClick() === ")
                activity.chatInputView!!.sendMessage()
                activity.connectServer17(
                    StringBuilder("https://api-").append(ApplicationActivity.sb_id).append(".sendbird.com/v3/open_channels/").append(activity.channelUrl).append("/mute/")
                        .append(ApplicationActivity.userId)
                        .toString()
                )
            }
        }
    }
}
