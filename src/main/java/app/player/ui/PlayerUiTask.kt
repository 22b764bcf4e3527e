/*
 * Runs one UI update for the player screen on each call to run(), chosen by an integer action code
 * given at construction. Every branch reads or changes state on the owning PlayerActivity: its
 * views, player, quality lists, chat and ad fields, plus the shared ApplicationActivity quality
 * index. Instances are built to be posted to a Handler. The show-controls branch clears the
 * activity's uiHandler queue and reposts a new PlayerUiTask that hides the controls after a delay.
 * The action constants are private, so callers outside this class pass the raw numbers listed in
 * the companion.
 */
package app.player.ui

import android.content.Intent
import android.view.View
import app.billing.Logger
import app.dialog.ButtonAction
import app.dialog.MessageBox
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.PushPopupActivity
import kr.co.lanvetec.app.R
import kr.co.lanvetec.app.player.activity.PlayerActivity

/**
 * A single-shot Runnable whose run() switches on action. It keeps no state of its own, so one
 * instance can be posted again to repeat the same update.
 */
class PlayerUiTask(
    val activity: PlayerActivity,
    val action: Int
) : Runnable {

    override fun run() {
        when (action) {
            HIDE_CONTROLS -> {
                // Hides the seek bar only when the bottom layout is visible. If the bottom layout
                // is already gone, the seek bar keeps its current visibility.
                if (activity.bottomLayout!!.visibility == View.VISIBLE) {
                    activity.bottomLayout!!.visibility = View.GONE
                    activity.seekBar!!.visibility = View.GONE
                }
            }
            HIDE_ICON -> {
                try{
                    // The chat icons stay up while chat is enabled. All three chat views are
                    // hidden only when chatEnabled is false.
                    if (!activity.chatEnabled) {
                        activity.binding!!.chatBtn.visibility = View.GONE
                        activity.binding!!.chatBtnLottie.visibility = View.GONE
                        activity.binding!!.chatBtnImg.visibility = View.GONE
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            START_CHAT_ICON -> {
                try{
                    // The chat button shows only for "live" content. The animated icon replaces
                    // the static image either way, and bringToFront keeps it above sibling views.
                    if (activity.contentType == "live") {
                        activity.binding!!.chatBtn.visibility = View.VISIBLE
                    } else {
                        activity.binding!!.chatBtn.visibility = View.GONE
                    }
                    activity.binding!!.chatBtnImg.visibility = View.GONE
                    activity.binding!!.chatBtnLottie.visibility = View.VISIBLE
                    activity.binding!!.chatBtnLottie.bringToFront()
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }
            HIDE_BOTTOM_RIGHT_ICON -> {
                if (activity.bottomLayout!!.visibility == View.VISIBLE) {
                    activity.bottomLayout!!.visibility = View.GONE
                }
            }
            HIDE_SEEKBAR_ICON -> {
                if (activity.bottomLayout!!.visibility == View.VISIBLE) {
                    activity.bottomLayout!!.visibility = View.GONE
                    activity.seekBar!!.visibility = View.GONE
                }
            }
            HIDE_CUSTOM_CONTROLS -> {
                // Unlike the guarded hide branches, this one hides both views without checking
                // their current visibility.
                activity.bottomLayout!!.visibility = View.GONE
                activity.seekBar!!.visibility = View.GONE
            }
            HIDE_CUSTOM_CONTROLS3 -> {
                activity.bottomLayout!!.visibility = View.GONE
                activity.seekBar!!.visibility = View.GONE
            }
            LUCKY_NO_EVENT_START -> {
                // Toggles the controls. A tap while they are hidden shows them, and a tap while
                // they are shown hides both.
                if (activity.bottomLayout!!.visibility != View.VISIBLE) {
                    activity.bottomLayout!!.visibility = View.VISIBLE
                    // && binds tighter than ||, so the seek bar shows for live or channel content
                    // only when isDvr is set, and always for other content types. For example,
                    // "live" with isDvr false leaves the seek bar as it was.
                    if ((activity.contentType == "live" || activity.contentType == "channel") && activity.isDvr || activity.contentType != "live" && activity.contentType != "channel") {
                        activity.seekBar!!.visibility = View.VISIBLE
                    }
                } else {
                    activity.bottomLayout!!.visibility = View.GONE
                    activity.seekBar!!.visibility = View.GONE
                }
                // Passing null removes every pending callback and message on uiHandler, not only
                // earlier hide tasks. Each toggle therefore restarts the auto-hide countdown from
                // zero.
                activity.uiHandler.removeCallbacksAndMessages(null)
                activity.uiHandler.postDelayed(
                    PlayerUiTask(activity, HIDE_SEEKBAR_ICON),
                    activity.delayMillis.toLong()
                )
            }
            START_CUSTOM_CONTROLS -> {
                activity.bottomLayout!!.visibility = View.GONE
                activity.seekBar!!.visibility = View.GONE
            }
            GREEN_ANIMATION_ON -> {
                try{
                    activity.binding!!.lottieLayoutFull.visibility = View.VISIBLE
                    activity.binding!!.lottieLayoutFull.bringToFront()
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            GREEN_ANIMATION_OFF -> {
                try{
                    activity.binding!!.lottieLayoutFull.visibility = View.GONE
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            OPEN_PLAYERLINK -> {
                val i = Intent(activity, PushPopupActivity::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                i.putExtra("is_player", true)
                activity.startActivity(i)
            }
            HIDE_CONTROL -> {
                if (activity.bottomLayout!!.visibility == View.VISIBLE) {
                    activity.bottomLayout!!.visibility = View.GONE
                }
            }
            STOP_ADC_CONTROL -> {
                activity.binding!!.adControllerFront.visibility = View.GONE
            }
            UPDATE_ADC_PROGRESS -> {
                // Both times are in seconds. savedPosition appears to act as the point at which
                // skipping becomes allowed.
                activity.adCurrentTime = activity.player.currentTime
                // Both values are truncated before subtracting. With savedPosition 5.0 and current
                // time 2.7, the countdown is 5 - 2 = 3.
                val floatTime = (activity.savedPosition?.toInt() ?: 0) - activity.adCurrentTime!!.toInt()
                // While playback has not passed savedPosition, the countdown background and
                // seconds are shown; after it, the plain skip label is shown. A null savedPosition
                // counts as 0.0, so the countdown shows only at time 0 or earlier.
                if ((activity.savedPosition ?: 0.0) >= activity.adCurrentTime!!) {
                    activity.binding!!.adcSkipBg.setImageResource(R.drawable.adc_skip_sec_bg)
                    activity.binding!!.adcSkipSec.visibility = View.VISIBLE
                    activity.binding!!.adcSkipSec.text = "" + floatTime
                    activity.binding!!.adcSkipText.setText(R.string.ad_player_skip_sec)
                } else {
                    activity.binding!!.adcSkipBg.setImageResource(R.drawable.adc_skip_bg)
                    activity.binding!!.adcSkipSec.visibility = View.GONE
                    activity.binding!!.adcSkipText.setText(R.string.ad_player_skip)
                }

                var cal =  Calendar.getInstance();
                // Seconds become epoch milliseconds so that SimpleDateFormat can render them. With
                // "mm:ss", 75.4 s formats as "01:15", and hours are dropped.
                cal.setTimeInMillis((activity.adCurrentTime!! * 1000).toLong());
                var timeFormat = SimpleDateFormat("mm:ss")
                var time = timeFormat.format(cal.getTime())
                activity.binding!!.adcCurrentTime.text = time
                // Progress is in milliseconds, so 75.4 s sets 75400. The seek bar's max must use
                // the same unit.
                activity.binding!!.adcSeekbar.progress = (activity.adCurrentTime!! * 1000).toInt()
            }
            HIDE_ERROR_TOAST -> {
                try{
                    // Clears errorShown, then shows the cannot-play layout above other views with
                    // its icon and message.
                    activity.errorShown = false
                    activity.binding!!.videoViewErrLayout.bringToFront()
                    activity.binding!!.videoViewErrLayout.visibility = View.VISIBLE
                    activity.binding!!.videoViewErrImg.setImageResource(R.drawable.ic_cannot_play)
                    activity.binding!!.videoViewErrText.setText(R.string.player_err_cannot_play)
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            QUALITY_LEVELS -> {
                val videoQualities: List<VideoQuality> =
                    activity.player.availableVideoQualities
                Logger.logError("PlayerEvent.Play_videoQualities ====>> $videoQualities")
                // The lists are rebuilt from scratch each time the player reports its qualities,
                // so repeated calls do not accumulate entries.
                activity.qualityLabels!!.clear()
                activity.qualityBitrates.clear()
                activity.bandwidthList = ArrayList()
                for (data in videoQualities) {
                    Logger.logError("PlayerEvent.Play_videoQualities.bitrate ====>> " + data.bitrate)
                    Logger.logError("PlayerEvent.Play_videoQualities.height ====>> " + data.height)
                    // Only heights 360, 540, 720 and 1080 are kept, and qualityBitrates actually
                    // holds heights. Other renditions still add their bitrate to bandwidthList, so
                    // the two lists can differ in length.
                    when (data.height) {
                        360 -> activity.qualityBitrates.add(360)
                        540 -> activity.qualityBitrates.add(540)
                        720 -> activity.qualityBitrates.add(720)
                        1080 -> activity.qualityBitrates.add(1080)
                    }
                    activity.bandwidthList!!.add(data.bitrate)
                }

                // Both lists are sorted in descending order. Heights [720, 360, 1080] become
                // [1080, 720, 360]. Two renditions with the same height produce two equal entries.
                Collections.sort(activity.qualityBitrates, Collections.reverseOrder())
                Collections.sort(activity.bandwidthList, Collections.reverseOrder())
                Logger.logError("PlayerEvent.Play_videoQualities.qualityListForInt ====>> " + activity.qualityBitrates.toString())
                Logger.logError("PlayerEvent.Play_videoQualities.bandwidthList ====>> " + activity.bandwidthList.toString())
                // Labels are built from the sorted heights, so label index i matches
                // qualityBitrates index i. For example, [1080, 720, 360] gives ["1080p", "720p",
                // "360p"].
                for (data in activity.qualityBitrates) {
                    when (data) {
                        360 -> activity.qualityLabels!!.add("360p")
                        540 -> activity.qualityLabels!!.add("540p")
                        720 -> activity.qualityLabels!!.add("720p")
                        1080 -> activity.qualityLabels!!.add("1080p")
                    }
                }

                Logger.logError("PlayerEvent.Play_videoQualities.qualityList ====>> " + activity.qualityLabels.toString())
                // Resets the selection to index 0, the highest listed height. It stays there if
                // none of the loops below finds a match.
                ApplicationActivity.player_quality = 0
                var login_scope: Int? = null
                // Only the first entry of login_scope_list decides the branch. An empty list takes
                // the default branch, which appends Auto.
                if (ApplicationActivity.login_scope_list.size > 0) {
                    login_scope = ApplicationActivity.login_scope_list.get(0)
                }
                if (login_scope != null && login_scope == 2) {
                    if (activity.contentType == "vod" || activity.contentType == "league") {
                        // "Auto" is paired with 0 in qualityBitrates, so the two lists stay
                        // index-aligned. Auto becomes the last entry and the one selected.
                        activity.qualityLabels!!.add("Auto")
                        activity.qualityBitrates.add(0)
                        for (i in activity.qualityLabels!!.indices) {
                            if (activity.qualityLabels!![i] == "Auto") {
                                ApplicationActivity.player_quality = i
                                break
                            }
                        }
                    } else {
                        // This loop has no break, so if a label appears twice, the last matching
                        // index wins.
                        for (i in activity.qualityLabels!!.indices) {
                            if (activity.qualityLabels!![i]
                                == activity.premiumQualityNames.get(0)
                            ) {
                                ApplicationActivity.player_quality = i
                            }
                        }
                    }
                } else if (login_scope != null && login_scope == 1) {
                    if (activity.contentType == "vod" || activity.contentType == "league") {
                        for (i in activity.qualityLabels!!.indices) {
                            if (activity.qualityLabels!![i]
                                == activity.premiumQualityNames.get(0)
                            ) {
                                ApplicationActivity.player_quality =
                                    i
                            }
                        }
                    } else {
                        for (i in activity.qualityLabels!!.indices) {
                            if (activity.qualityLabels!![i]
                                == activity.basicQualityNames.get(0)
                            ) {
                                ApplicationActivity.player_quality =
                                    i
                            }
                        }
                    }
                } else {
                    activity.qualityLabels!!.add("Auto")
                    activity.qualityBitrates.add(0)
                    for (i in activity.qualityLabels!!.indices) {
                        if (activity.qualityLabels!![i] == "Auto") {
                            ApplicationActivity.player_quality = i
                            break
                        }
                    }
                }
                // Runs after the labels, heights and player_quality index are all final, since the
                // activity applies the choice from them.
                activity.setBitrate()
            }
            REQUEST_ADID -> {
                try {
                    // This Play services call blocks and refuses to run on the main thread. That
                    // failure, like any other, is caught below.
                    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity)
                    // Builds a query-string fragment. is_lat is 1 when limit-ad-tracking is on and
                    // 0 otherwise.
                    activity.adSiteUrl =
                        "&rdid=" + adInfo.id + "&is_lat=" + (if (adInfo.isLimitAdTrackingEnabled) 1 else 0) + "&idtype=adid"
                    Logger.logError("getAdid() mAdid === " + activity.adSiteUrl)
                } catch (e: Exception) {
                    // On any failure the id is left empty and is_lat is 0, so adSiteUrl always
                    // holds a usable fragment.
                    activity.adSiteUrl = "&rdid=&is_lat=0&idtype=adid"
                }
            }
            // Calls connectServer17 with "/pay/" plus the pending payTargetId.
            RESUME_PAYMENT -> activity.connectServer17("/pay/" + activity.payTargetId)
            ACTION_UP_AD -> {
                Logger.logError("MotionEvent.ACTION_UP === ")
                activity.adLayout!!.visibility = View.GONE
            }
            HIDE_PLAYER_CONTROLS -> {
                if (activity.bottomLayout!!.visibility == View.VISIBLE) {
                    activity.bottomLayout!!.visibility = View.GONE
                    activity.seekBar!!.visibility = View.GONE
                }
            }
            SHOW_CHAT_FRAGMENT -> {
                val fragmentManager = activity.supportFragmentManager
                // A transaction on a destroyed or state-saved FragmentManager would throw, so the
                // whole branch is skipped in those states.
                if (!fragmentManager.isDestroyed && !fragmentManager.isStateSaved) {
                    // Pops the top back-stack entry, then puts chatInputView into the container.
                    // commitAllowingStateLoss avoids a throw if state is saved between the check
                    // and the commit.
                    fragmentManager.popBackStack()
                    fragmentManager.beginTransaction()
                        .replace(R.id.sb_fragment_container, activity.chatInputView!!)
                        .commitAllowingStateLoss()
                    // A statusValue of "2" turns the chat icon off and shows the close dialog.
                    if (activity.statusValue == "2") {
                        // chat is closed: show the close notice unless it is already on screen
                        activity.chatIconActive = false
                        if (activity.messageBox != null) {
                            if (activity.messageBox!!.isShowDlg()) {
                                // getMsg() is compared with the close-message resource id. An open
                                // dialog is dismissed and replaced only when that comparison
                                // fails. Otherwise it is left as is, and a closed or absent dialog
                                // gets a new one.
                                if (!activity.messageBox!!.getMsg().equals(R.string.playerchat_popup_close_msg)) {
                                    activity.messageBox!!.dismissDlg()
                                    activity.messageBox = MessageBox.showMessageBox(
                                        activity, activity, 105,
                                        R.string.playerchat_popup_close_title,
                                        R.string.playerchat_popup_close_msg, ButtonAction.CLOSE
                                    )
                                }
                            } else {
                                activity.messageBox = MessageBox.showMessageBox(
                                    activity, activity, 105,
                                    R.string.playerchat_popup_close_title,
                                    R.string.playerchat_popup_close_msg, ButtonAction.CLOSE
                                )
                            }
                        } else {
                            activity.messageBox = MessageBox.showMessageBox(
                                activity, activity, 105,
                                R.string.playerchat_popup_close_title,
                                R.string.playerchat_popup_close_msg, ButtonAction.CLOSE
                            )
                        }
                        // The icon animation is stopped whichever dialog path ran.
                        activity.stopChatIconOn()
                    } else {
                        activity.chatIconActive = true
                        // Chat mode "0" is promoted to "1" before the chat layout is shown. Any
                        // other mode is kept.
                        if (activity.chatMode == "0") {
                            activity.chatMode = "1"
                        }
                        activity.chatLayout!!.visibility = View.VISIBLE
                        activity.startChatIconOn()
                    }
                }
            }
            HIDE_CONTROLS_AND_SEEKBAR -> {
                if (activity.bottomLayout!!.visibility == View.VISIBLE) {
                    activity.bottomLayout!!.visibility = View.GONE
                    activity.seekBar!!.visibility = View.GONE
                }
            }
            else -> {
                // An unknown action code hides the controls the same way HIDE_CONTROLS does,
                // rather than doing nothing.
                if (activity.bottomLayout!!.visibility == View.VISIBLE) {
                    activity.bottomLayout!!.visibility = View.GONE
                    activity.seekBar!!.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The codes run from 0 to 22, each used once. Because they are private, other classes must
     * pass the matching raw numbers to the constructor, for example 13 for HIDE_SEEKBAR_ICON.
     */
    companion object {
        private const val HIDE_ICON = 0
        private const val START_CHAT_ICON = 1
        private const val GREEN_ANIMATION_OFF = 2
        private const val LUCKY_NO_EVENT_START = 3
        private const val HIDE_BOTTOM_RIGHT_ICON = 4
        private const val HIDE_CUSTOM_CONTROLS = 5
        private const val HIDE_CUSTOM_CONTROLS3 = 6
        private const val OPEN_PLAYERLINK = 7
        private const val GREEN_ANIMATION_ON = 8
        private const val STOP_ADC_CONTROL = 9
        private const val REQUEST_ADID = 10
        private const val HIDE_CONTROL = 11
        private const val ACTION_UP_AD = 12
        private const val HIDE_SEEKBAR_ICON = 13
        private const val RESUME_PAYMENT = 14
        private const val HIDE_CONTROLS = 15
        private const val HIDE_PLAYER_CONTROLS = 16
        private const val START_CUSTOM_CONTROLS = 17
        private const val SHOW_CHAT_FRAGMENT = 18
        private const val UPDATE_ADC_PROGRESS = 19
        private const val HIDE_ERROR_TOAST = 20
        private const val QUALITY_LEVELS = 21
        private const val HIDE_CONTROLS_AND_SEEKBAR = 22
    }
}
