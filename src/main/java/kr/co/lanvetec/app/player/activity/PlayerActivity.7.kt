package kr.co.lanvetec.app.player.activity

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.billing.AppUtils
import app.billing.Logger
import app.callback.ChatInputView
import app.databinding.PlayerActivityBinding
import app.dialog.NowDialogListener
import app.player.PlayerChannelFragment
import app.player.PlayerLiveFragment
import app.player.PlayerVodFragment
import app.player.ui.ChatResponseListener
import app.player.ui.JsonPostStringRequest
import app.player.ui.PlayerRequestListener
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.core.util.r_2
import com.brightcove.player.model.Video
import com.sendbird.android.vn
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.GlobalApplication
import kr.co.lanvetec.app.R
import json.JSONObject

class PlayerActivity :
    AppCompatActivity(),
    View.OnClickListener,
    NowDialogListener,
    vn {

    var videoId: String = ""
    var contentType: String = ""

    val uiHandler = Handler()
    var channelId2: String = "1"
    var leagueId: String = "1"

    var backButton: ImageButton? = null
    var infoLayout: RelativeLayout? = null
    var bottomLayout3: RelativeLayout? = null
    var overlayLayout: RelativeLayout? = null
    var seekBar: SeekBar? = null

    var dvrLayout: RelativeLayout? = null


    var channelController: PlayerChannelFragment? = null
    var liveFragment: PlayerLiveFragment? = null
    var liveSourceHelper: PlayerVodFragment? = null

    var isPopupShown: Boolean = false
    var isLeaving: Boolean = false

    var liveListMoreView: ConstraintLayout? = null
    var headerLayout: RelativeLayout? = null
    var bottomPanel: RelativeLayout? = null
    var chatPanel: RelativeLayout? = null
    var landscapeHelpPanel: RelativeLayout? = null
    var resultCode: String = ""

    var needSubscriptionRefresh = false

    var chatIconActive = false
    var chatEnabled = false
    var payTargetId: String? = null
    var chatInputView: ChatInputView? = null
    var secondaryPanel: RelativeLayout? = null
    var isDvr = false

    var binding : PlayerActivityBinding? = null

    var video: Video? = null
    var player: Player? = null
    var source: Source? = null

    // Moves the task started from MainActivity (or the launcher/IntroActivity task on older versions) to the front
    fun navToLauncherTask(appContext: Context) {
        Logger.logError("navToLauncherTask() === ")
        try {
            val am = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val taskList = am.appTasks
            for (i in taskList.indices) {
                // From Android Q, taskInfo.baseActivity is read directly; older versions fall back
                // to the base intent's LAUNCHER category or an IntroActivity component. Only the
                // first matching task is moved to the front.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val className = taskList[i].taskInfo.baseActivity!!.className
                    if (className.contains("MainActivity")) {
                        taskList[i].moveToFront()
                        return
                    }
                } else {
                    val baseIntent: Intent = taskList[i].taskInfo.baseIntent
                    val categories = baseIntent.categories
                    val component = baseIntent.component
                    if (categories != null && categories.contains("android.intent.category.LAUNCHER") ||
                        component != null && component.className.contains("IntroActivity")
                    ) {
                        taskList[i].moveToFront()
                        return
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    fun connectServerPost6(api_url: String, params: JSONObject?) {
        val target_url = ApplicationActivity.main_url + "/api/v3" + api_url
        // Paths that already start with view_url are used as the full URL
        val targetUrl = if (api_url.startsWith(ApplicationActivity.view_url)) api_url else target_url

        Logger.logError("======= connectServerPost() ======= $targetUrl")

        val successListener = ChatResponseListener(api_url, this, params, 0)
        val errListener = PlayerRequestListener(api_url, this, 2)

        val postRequest: Request<String> =
            JsonPostStringRequest(targetUrl, params, successListener, errListener)

        // 10000 ms timeout, one retry, backoff multiplier 1.0, so the second attempt also waits 10
        // s and a request can take about 20 s before errListener runs.
        postRequest.setRetryPolicy(DefaultRetryPolicy(10000, 1, 1.0f))
        GlobalApplication.getRequestQueue().add(postRequest)
    }


    /**
     * Request codes: 100 only clears the popup flag; 909/910 follow a payment flow; 911/912 always
     * rebuild the player and refresh the matching list; 921 only reloads the subscription scope.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.logError("onActivityResult() === $requestCode, $resultCode")

        when (requestCode) {
            100 -> {
                isPopupShown = false
                return
            }

            909, 910 -> {
                r_2.A("onActivityResult()_paymentId === ", ApplicationActivity.paymentId)

                // The ad check is keyed by content type plus id; channels use channelId2 (default
                // "1") rather than videoId, so "channel1" and "vod<videoId>" are tracked
                // separately.
                val adWasShown = if (contentType == "channel") {
                    AppUtils.checkADShow(this, contentType + channelId2)
                } else {
                    AppUtils.checkADShow(this, contentType + videoId)
                }

                // A RESULT_FIRST_USER result, or an empty paymentId when checkADShow returns true
                // for the current content key, restarts playback in place instead of treating the
                // result as a purchase.
                if (resultCode == Activity.RESULT_FIRST_USER || (ApplicationActivity.paymentId.length == 0 && adWasShown)) {
                    // The old player is stopped and released before initMediaController and
                    // loadContent build the new one, so two players never hold the surface at
                    // once.
                    stopPlayer()
                    releasePlayer()
                    // Only live content keeps bottomLayout3 visible, and only while chat is
                    // enabled; every other type also clears chatIconActive.
                    if (contentType == "live") {
                        if (chatEnabled) {
                            bottomLayout3!!.visibility = View.VISIBLE
                        } else {
                            bottomLayout3!!.visibility = View.GONE
                        }
                    } else {
                        chatIconActive = false
                        bottomLayout3!!.visibility = View.GONE
                    }

                    isLeaving = false
                    isDvr = false
                    initMediaController()
                    loadContent()
                    return
                }

                if (ApplicationActivity.paymentId.isNotEmpty()) {
                    val reply = Intent()
                    // The caller receives RESULT_OK with INTENT_RESULT_KEY_IS_NEED_REFRESH set to
                    // true, so it can reload its own state after a purchase.
                    reply.putExtra("INTENT_RESULT_KEY_IS_NEED_REFRESH", true)
                    setResult(Activity.RESULT_OK, reply)

                    // paymentId is copied into payTargetId and then cleared, so a second result
                    // arriving later falls into the non-payment branch instead of repeating the
                    // refresh.
                    payTargetId = ApplicationActivity.paymentId
                    ApplicationActivity.paymentId = ""
                    needSubscriptionRefresh = true
                    connectServer("/user/sub/scope")
                } else {
                    isLeaving = false
                }
                return
            }

            911, 912 -> {
                stopPlayer()
                releasePlayer()
                if (contentType == "live") {
                    if (chatEnabled) {
                        bottomLayout3!!.visibility = View.VISIBLE
                    } else {
                        bottomLayout3!!.visibility = View.GONE
                    }
                } else {
                    chatIconActive = false
                    bottomLayout3!!.visibility = View.GONE
                }

                isLeaving = false
                initMediaController()
                loadContent()
                // vod and league share PlayerVodFragment and also re-query connectPreDaServer, as
                // channel does; live only refreshes its list. These fragments must be non-null for
                // their type or the !! throws.
                if (contentType == "vod" || contentType == "league") {
                    liveSourceHelper!!.refreshList()
                    connectPreDaServer()
                } else if (contentType == "live") {
                    liveFragment!!.refreshList()
                } else if (contentType == "channel") {
                    channelController!!.refreshList()
                    connectPreDaServer()
                }
                return
            }

            921 -> {
                connectServer("/user/sub/scope")
            }
        }
    }

    override fun onBackPressed() {
        Logger.logError("onBackPressed() === ")
        // Back closes one overlay per press, in this priority order; the activity is only left
        // once none of them is showing.
        if (liveListMoreView!!.visibility == View.VISIBLE) {
            liveListMoreView!!.visibility = View.GONE
        } else if (headerLayout!!.visibility == View.VISIBLE) {
            headerLayout!!.visibility = View.GONE
        } else if (landscapeHelpPanel!!.visibility == View.VISIBLE) {
            landscapeHelpPanel!!.visibility = View.GONE
        } else if (infoLayout!!.visibility == View.VISIBLE) {
            infoLayout!!.visibility = View.GONE
        } else if (dvrLayout!!.visibility == View.VISIBLE) {
            dvrLayout!!.visibility = View.GONE
        } else if (bottomPanel!!.visibility == View.VISIBLE) {
            bottomPanel!!.visibility = View.GONE
        } else if (chatPanel!!.visibility == View.VISIBLE) {
            chatPanel!!.visibility = View.GONE
        } else if (binding!!.helpLayout.visibility == View.VISIBLE) {
            binding!!.helpLayout.visibility = View.GONE
        } else if (chatInputView != null && chatInputView!!.isShowingBlockLayout) {
            chatInputView!!.hideBlocklayout()
        } else {
            val config = resources.configuration
            if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // In landscape, when the error layout is showing, super.onBackPressed runs before
                // the back button click, so both the default back handling and the button's own
                // handler run.
                if (binding!!.videoViewErrLayout.visibility == View.VISIBLE) {
                    super.onBackPressed()
                }
                backButton?.performClick()
            } else {
                super.onBackPressed()
                // After picture-in-picture, the launcher or main task is brought forward before
                // this task is removed, so the user returns to the app rather than the home
                // screen. The flag is reset first so this happens only once.
                if (ApplicationActivity.was_pip) {
                    ApplicationActivity.was_pip = false
                    navToLauncherTask(this)
                }
                finishAndRemoveTask()
                overridePendingTransition(R.anim.not_move_act, R.anim.top_out_act)
            }
        }
    }

}
