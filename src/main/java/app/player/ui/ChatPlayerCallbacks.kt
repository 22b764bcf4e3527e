/*
 * Bundles the player screen's chat, refresh, scroll and network callbacks into one class; every
 * result is written back onto the shared PlayerActivity fields and methods rather than kept here.
 * Channel lookups arrive in onResult, where kind picks between building the chat input view with
 * its header listeners and a lighter path that only sets flags and starts server checks. Mute
 * results update the global SendBirdUIKit state before the activity refreshes its display. Video
 * segment responses are patched in place before the player reads them.
 */
package app.player.ui

import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.billing.Logger
import app.callback.PlayerBuilder
import app.chat.ChannelInfo
import app.dialog.ButtonAction
import app.dialog.MessageBox
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.api.network.HttpResponse
import com.bitmovin.player.api.network.PreprocessHttpResponseCallback
import com.sendbird.android.SendBirdException
import com.sendbird.android.OpenChannelGetMyMutedInfoHandler
import com.sendbird.android.OpenChannelGetHandler
import com.sendbird.android.OpenChannel
import com.sendbird.uikit.consts.KeyboardDisplayType
import com.sendbird.uikit.SendBirdUIKit
import java.nio.ByteBuffer
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.GlobalApplication
import kr.co.lanvetec.app.R
import kr.co.lanvetec.app.player.activity.PlayerActivity
import org.json.JSONObject

/**
 * Consolidated chat/player callbacks:
 * - OpenChannelGetHandler → handles the chat channel result from getChannel
 * - OpenChannelGetMyMutedInfoHandler → handles chat mute state
 * - SwipeRefreshLayout.OnRefreshListener → reloads "/player/livenow" on refresh
 * - NestedScrollView.OnScrollChangeListener → shows/hides "scroll to top" icon
 * - PreprocessHttpResponseCallback → rewrites the sidx box of video segments
 *
 * kind selects the getChannel handling (3 → show chat, others → init chat).
 */
class ChatPlayerCallbacks(
    private val activity: PlayerActivity,
    private val kind: Int
) : OpenChannelGetHandler, OpenChannelGetMyMutedInfoHandler, SwipeRefreshLayout.OnRefreshListener,
    NestedScrollView.OnScrollChangeListener, PreprocessHttpResponseCallback {

    /**
     * Mute details are stored only when muted; after an unmute the previous description and times
     * stay in SendBirdUIKit.
     */
    override fun onResult(isMuted: Boolean, mutedDesc: String?, mutedStartAt: Long, mutedEndAt: Long, remainingDuration: Long, e: SendBirdException?) {
        Logger.e("isChannelChanged().observe === $isMuted")
        SendBirdUIKit.isMuted = isMuted

        if (isMuted) {
            SendBirdUIKit.mutedDesc = mutedDesc
            SendBirdUIKit.mutedStartAt = mutedStartAt
            SendBirdUIKit.mutedEndAt = mutedEndAt
        }

        // setMutedInfo runs on every callback, even when e is set, so the activity redraws from
        // whatever SendBirdUIKit currently holds.
        activity.setMutedInfo()
    }

    override fun onResult(openChannel: OpenChannel?, e: SendBirdException?) {
        // Both branches store the channel first, even a null one on failure, then bail out on
        // error: the chat icon and layout are shut, any hide timer is cancelled, the channel is
        // exited and a not-found dialog is shown.
        when (kind) {
            3 -> {
                Logger.e("show getChannel e2 === $e")
                activity.openChannel = openChannel

                if (e != null) {
                    activity.chatIconActive = false
                    activity.stopChatIconOn()
                    activity.chatLayout!!.visibility = View.GONE
                    if (activity.chatHideTimer != null) activity.chatHideTimer!!.cancel()
                    activity.exitChannel()
                    activity.messageDialog = MessageBox.showMessageBox(
                        activity, activity, 105, R.string.playerchat_popup_notfound_title,
                        R.string.playerchat_popup_notfound_msg, ButtonAction.OK
                    )
                    return
                }

                // Chat input setup runs only outside landscape; in landscape the channel is stored
                // and nothing else happens.
                val diff = activity.resources.configuration.orientation
                if (diff != Configuration.ORIENTATION_LANDSCAPE) {
                    Logger.e("createOpenChannelFragment() === " + activity.channelUrl!!)

                    activity.builder = PlayerBuilder(activity.channelUrl!!)
                        .setUseHeader(true)
                        .setUseHeaderRightButton(false)
                        .setHeaderDescription(activity.headerDescription)
                        .setKeyboardDisplayType(KeyboardDisplayType.Plane)
                        .setUseInputLeftButton(false)

                    if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        activity.builder!!.useOverlayMode()
                    }
                    // Each header, input and send listener is a PlayerControlListener over the
                    // same activity, told apart only by its kind number; build() yields the view
                    // kept as chatInputView.
                    activity.builder!!.setHeaderBellListener(PlayerControlListener(activity, 12))
                    activity.builder!!.setHeaderCloseListener(PlayerControlListener(activity, 13))
                    activity.builder!!.setHeaderSettingListener(PlayerControlListener(activity, 14))
                    activity.builder!!.setInputBoxListener(PlayerControlListener(activity, 15))
                    activity.builder!!.setSendBtnListener(PlayerControlListener(activity, 16))
                    activity.chatInputView = activity.builder!!.build()

                    try {
                        // Channel data is parsed as JSON; a parse failure is only printed, leaving
                        // headerDescription unchanged.
                        val obj = JSONObject(activity.openChannel!!.data)
                        val channelinfo = ChannelInfo(obj)
                        activity.headerDescription = channelinfo.creator.nickname
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // After the profile and chat-info requests, the chat info timer starts from
                    // freeStartTimeMs and a UI task is posted to the main looper with zero delay,
                    // so it runs after this callback returns.
                    activity.connectServer17("/user/profile/chat")
                    activity.connectServer17("/chat/info/" + activity.videoId)
                    activity.startChatInfoTimer2(activity.freeStartTimeMs)
                    Handler(Looper.getMainLooper()).postDelayed(PlayerUiTask(activity, 18), 0)
                    GlobalApplication.getGlobalApplicationContext()
                        .setCurrentScreen(activity, "player?type=" + "live" + "&id=" + activity.channelUrl)
                }
            }
            else -> {
                Logger.e("init getChannel e2 === $e")
                activity.openChannel = openChannel

                if (e != null) {
                    activity.chatIconActive = false
                    activity.stopChatIconOn()
                    activity.chatLayout!!.visibility = View.GONE
                    if (activity.chatHideTimer != null) activity.chatHideTimer!!.cancel()
                    activity.exitChannel()
                    activity.messageDialog = MessageBox.showMessageBox(
                        activity, activity, 105, R.string.playerchat_popup_notfound_title,
                        R.string.playerchat_popup_notfound_msg, ButtonAction.OK
                    )
                    return
                }

                // This path clears chatOpenFlag, marks chat as clicked, then queries the current
                // user's ban entry in this open channel and requests access info for the video.
                activity.chatOpenFlag = false
                activity.chatClicked = true

                activity.connectServer17("https://api-" + ApplicationActivity.sb_id + ".sendbird.com/v3/open_channels/" + activity.channelUrl + "/ban/" + ApplicationActivity.userId)
                activity.connectServer17("/live/di/con/sec/app/" + activity.videoId)
                // The block list is refreshed only if a chat input view was already built by the
                // show path.
                if (null != activity.chatInputView) activity.chatInputView!!.getBlockUserListFromServer()
            }
        }
    }

    /**
     * Pull-to-refresh only re-requests the live-now list through the activity's shared
     * connectServer17 path.
     */
    override fun onRefresh() {
        activity.connectServer17("/player/livenow")
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // While the more-results view is visible the icon is left as it is. Otherwise scrollY 40
        // hides it with a fade, while scrollY 250 shows it only in portrait with the chat layout
        // gone; in landscape or with chat open it keeps its last state.
        if (activity.liveListMoreView!!.visibility != View.VISIBLE) {
            if (scrollY < 100) {
                activity.binding!!.icTop.startAnimation(activity.fadeOutAnimation)
                activity.binding!!.icTop.visibility = View.GONE
            } else if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT && activity.chatLayout!!.visibility == View.GONE) {
                activity.binding!!.icTop.visibility = View.VISIBLE
                activity.binding!!.icTop.animation = activity.animation
            }
        }
    }

    override fun preprocessHttpResponse(type: HttpRequestType, httpResponse: HttpResponse): Future<HttpResponse> {
        // Only video media responses are touched, and only for content that is neither live nor
        // channel or when autoPlayFlag is anything but "false"; URLs containing "init" are
        // skipped.
        if (type == HttpRequestType.MediaVideo) {
            if ((activity.contentType != "live" && activity.contentType != "channel") || "false" != activity.autoPlayFlag) {

                if (!httpResponse.url.contains("init")) {
                    // ByteBuffer.wrap shares the body array, so the writes below change the
                    // response body in place; reads and writes are big-endian.
                    val buffer = ByteBuffer.wrap(httpResponse.body)

                    // Walks top-level boxes, each starting with a 4-byte size and a 4-byte type,
                    // so at least 8 bytes must remain.
                    while (buffer.remaining() >= 8) {
                        val boxSize = buffer.int
                        val boxType = ByteArray(4)
                        buffer.get(boxType)

                        // sidx box에서 earliest_presentation_time을 0으로 설정
                        if (String(boxType, Charsets.US_ASCII) == "sidx") {
                            if (buffer.remaining() < 4) break
                            // Infix and/shr apply left to right: masking keeps the top byte and
                            // shifting by 24 yields the version, so a header word 0x01000000 gives
                            // 1 and therefore an 8-byte time field.
                            val sidxVersion = buffer.int and 0xFFFFFF.inv() shr 24
                            val timeFieldSize = if (sidxVersion == 1) 8 else 4
                            // Needs 4 bytes of reference_ID, 4 bytes of timescale and the time
                            // field, e.g. 16 bytes for version 1.
                            if (buffer.remaining() < 8 + timeFieldSize) break

                            buffer.position(buffer.position() + 8) // reference_ID, timescale 건너뜀
                            // Writes zero over the time field; only the first sidx box found is
                            // patched.
                            if (sidxVersion == 1) {
                                buffer.putLong(0)
                            } else {
                                buffer.putInt(0)
                            }
                            break // 작업 완료 후 루프 종료
                        } else {
                            // Sizes under 8, including 0 and 1, or larger than the bytes left end
                            // the scan; otherwise the rest of the box after its 8-byte header is
                            // skipped.
                            if (boxSize < 8 || boxSize - 8 > buffer.remaining()) break
                            buffer.position(buffer.position() + boxSize - 8)
                        }
                    }
                }
            }
        }
        // The same response object is always returned, already completed, so the player never
        // waits here.
        return CompletableFuture.completedFuture(httpResponse)
    }
}
