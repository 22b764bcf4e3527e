/*
 * Turns Volley request failures for the player screen into UI reactions, chosen by the kind passed
 * at construction and by prefixes of the request url. Each branch first tries to read the error
 * body as JSON. A 401 there either starts session validation through the activity or shows the
 * session dialog, and then stops. Kind 0 handles video and chat lookups and can show the
 * cannot-play error layout, kind 2 handles nickname validation and chat requests, and any other
 * kind handles nickname changes. onUpdated sends the nickname change itself and registers a kind-3
 * instance as its error handler, which lands in that last branch.
 */
package app.player.ui

import android.content.res.Configuration
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.sendbird.android.SendBirdException
import com.sendbird.android.kp
import text.UrlBuilder
import app.debug.DebugLog
import app.dialog.ButtonAction
import app.dialog.MessageBox
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.GlobalApplication
import kr.co.lanvetec.app.R
import kr.co.lanvetec.app.data.item.SpotvErrorResponse
import kr.co.lanvetec.app.player.activity.PlayerActivity
import org.json.JSONObject
import app.billing.AppUtils
import app.billing.Logger

/**
 * url is the request address matched by prefix in onErrorResponse, but in onUpdated it carries the
 * nickname text to encode. activity is the screen whose views, dialogs and flags every branch
 * updates.
 */
class PlayerRequestListener(val url: String, val activity: PlayerActivity, val kind: Int) : Response.ErrorListener, kp {

    /**
     * The arguments are swapped and kind is 1, which matches neither 0 nor 2, so these instances
     * use the nickname-change branch of onErrorResponse.
     */
    constructor (activity: PlayerActivity, url: String) : this(url, activity, 1)

    override fun onErrorResponse(error: VolleyError) {
        when (kind) {
            0 -> {
                DebugLog.logAppend(StringBuilder("22222 = onErrorResponse = ").append(error).append(", error.statusCode ===> ").append(error.networkResponse?.statusCode).append(", "), url)

                // The list spinner and the loading indicator are cleared before anything else, so
                // they stop even when a session branch returns early below.
                val sh_videoList: SwipeRefreshLayout = activity.moreLiveListSwipeLayout!!
                sh_videoList.isRefreshing = false

                activity.stopLoading()

                /** 세션 유효성 검사 */
                try {
                    // When there is no network response or the body is not JSON, the exception is
                    // caught and handling goes on to the status checks below. Only a body whose
                    // status_code is 401 ends the method here.
                    val res: SpotvErrorResponse = Gson().fromJson(String(error.networkResponse.data), SpotvErrorResponse::class.java)
                    if (res.status_code == 401) {
                        Logger.e("22222 = homeFragment_sessionValidate_401")
                        // 세션 갱신 ("isTry_refresh": true 상태이면서, 401 에러가 뜰 경우 세션 갱신을 먼저 실행)
                        if (res.isTry_refresh) {
                            // No dialog is shown in this case, and nothing after this line in the
                            // handler runs.
                            activity.connectServer17("/session/validate")
                            return
                        }

                        activity.messageDialog = MessageBox.showMessageBox(activity, activity, 401, R.string.text_session_error_title, R.string.text_session_error_msg, ButtonAction.OK)
                        return
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                // Absolute addresses are routed by path: a failed /ban/ request clears the
                // SendBird UIKit ban flag and reopens the chat view. /mute/ failures and the
                // relative /chat/info/ and /user/profile paths end with no dialog, toast or error
                // layout.
                if (url.startsWith("https://api-")) {
                    if (url.contains("/ban/")) {
                        com.sendbird.uikit.SendBirdUIKit.isBanned = false
                        activity.showPlayerChatView2()
                    } else if (url.contains("/mute/")) {

                    }
                } else if (url.startsWith("/chat/info/") || url.startsWith("/user/profile")) {

                } else {
                    // This checks the HTTP status, so a 401 whose body could not be parsed above
                    // still gets the session dialog. Example: a 404 for
                    // /channel/di/con/sec/app/... shows dialog 10000, a 404 or 403 on other paths
                    // shows only the toast, and a 500 or a missing response shows dialog 500.
                    if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                        activity.messageDialog = MessageBox.showMessageBox(activity, activity, 401, R.string.text_session_error_title, R.string.text_session_error_msg, ButtonAction.OK)
                    } else {
                        if (error.networkResponse != null && error.networkResponse.statusCode != 500) {
                            if ((url.startsWith("/live/di/con/sec/app/") || url.startsWith("/channel/di/con/sec/app/")) && error.networkResponse.statusCode == 404) {
                                activity.messageDialog = MessageBox.showMessageBox(activity, activity, 10000, R.string.text_video_empty_title, R.string.text_video_empty_msg, ButtonAction.OK)
                            } else {
                                /** 오류 메시지 */
                                activity.showToast(activity.getString(R.string.text_service_error_msg), 0)
                            }
                        } else {
                            /** 주의 메시지 */
                            activity.messageDialog = MessageBox.showMessageBox(activity, activity, 500, R.string.text_server_error_title, R.string.text_server_error_msg, ButtonAction.OK)
                        }
                    }

                    // Every failure that reaches this else branch, whichever dialog or toast was
                    // shown, also resets errorShown and replaces the video area with the
                    // cannot-play image and text.
                    activity.errorShown = false

                    /** 비디오 재생 오류 시 화면에 이미지 / 텍스트 표시 */
                    if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        activity.binding!!.videoViewErrLayout.layoutParams.height = AppUtils.dpToPx(activity, 240)
                    } else {
                        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        activity.binding!!.videoViewErrLayout.layoutParams = params
                    }

                    activity.binding!!.videoViewErrLayout.bringToFront()
                    activity.binding!!.videoViewErrLayout.visibility = View.VISIBLE
                    activity.binding!!.videoViewErrImg.setImageResource(R.drawable.ic_cannot_play)
                    activity.binding!!.videoViewErrText.setText(R.string.player_err_cannot_play)
                }
            }
            2 -> {
                DebugLog.logAppend(StringBuilder("22222 = onErrorResponse = ").append(error).append(", error.statusCode ===> ").append(error.networkResponse?.statusCode).append(", "), url)

                /** 세션 유효성 검사 */
                try {
                    // This is the same session check as kind 0, so a 401 body returns before the
                    // blacklist and view_url exits below.
                    val res: SpotvErrorResponse = Gson().fromJson(String(error.networkResponse.data), SpotvErrorResponse::class.java)
                    if (res.status_code == 401) {
                        Logger.e("22222 = homeFragment_sessionValidate_401")
                        // 세션 갱신 ("isTry_refresh": true 상태이면서, 401 에러가 뜰 경우 세션 갱신을 먼저 실행)
                        if (res.isTry_refresh) {
                            activity.connectServer17("/session/validate")
                            return
                        }

                        activity.messageDialog = MessageBox.showMessageBox(activity, activity, 401, R.string.text_session_error_title, R.string.text_session_error_msg, ButtonAction.OK)
                        return
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                // Failures of /chat/blacklist and of anything under ApplicationActivity.view_url
                // end silently here, after the session check but before any dialog or toast.
                if (url.startsWith("/chat/blacklist") || url.startsWith(ApplicationActivity.view_url)) {
                    return
                }

                if (error.networkResponse != null) {
                    when (error.networkResponse.statusCode) {
                        401 -> {
                            // Unlike kind 0, the 401 and 500 dialogs here are not stored in
                            // activity.messageDialog, so that reference keeps pointing at
                            // whichever dialog was held before the failure.
                            MessageBox.showMessageBox(activity, activity, 401, R.string.text_session_error_title, R.string.text_session_error_msg, ButtonAction.OK)
                        }
                        422 -> {
                            // 422 and 423 matter only for /validation/nickname. The validation
                            // flag is cleared and the message is written into the dialog held in
                            // activity.messageDialog, which must be non-null. For other paths
                            // these codes give no feedback at all.
                            if (url.startsWith("/validation/nickname")) {
                                PlayerActivity.isChatNickNameValidation = false
                                activity.messageDialog!!.setViewChatErr(activity.getString(R.string.playerchat_popup_nickname_err02), true)
                            }
                        }
                        423 -> {
                            if (url.startsWith("/validation/nickname")) {
                                PlayerActivity.isChatNickNameValidation = false
                                activity.messageDialog!!.setViewChatErr(activity.getString(R.string.playerchat_popup_nickname_err01), true)
                            }
                        }
                        500 -> {
                            /** 주의 메시지 */
                            MessageBox.showMessageBox(activity, activity, 500, R.string.text_server_error_title, R.string.text_server_error_msg, ButtonAction.OK)
                        }
                        else -> {
                            /** 오류 메시지 */
                            activity.showToast(activity.getString(R.string.text_service_error_msg), 0)
                        }
                    }
                } else {
                    /** 주의 메시지 */
                    MessageBox.showMessageBox(activity, activity, 500, R.string.text_server_error_title, R.string.text_server_error_msg, ButtonAction.OK)
                }
            }
            else -> {
                DebugLog.logAppend(StringBuilder("22222 = onErrorResponse = ").append(error).append(", error.statusCode ===> ").append(error.networkResponse?.statusCode).append(", "), url)

                /** 세션 유효성 검사 */
                try {
                    // This is the same session check as the other kinds, so a 401 body during a
                    // nickname change returns without closing the nickname dialog that the 401
                    // status branch below would dismiss.
                    val res: SpotvErrorResponse = Gson().fromJson(String(error.networkResponse.data), SpotvErrorResponse::class.java)
                    if (res.status_code == 401) {
                        Logger.e("22222 = homeFragment_sessionValidate_401")
                        // 세션 갱신 ("isTry_refresh": true 상태이면서, 401 에러가 뜰 경우 세션 갱신을 먼저 실행)
                        if (res.isTry_refresh) {
                            activity.connectServer17("/session/validate")
                            return
                        }

                        activity.messageDialog = MessageBox.showMessageBox(activity, activity, 401, R.string.text_session_error_title, R.string.text_session_error_msg, ButtonAction.OK)
                        return
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                if (error.networkResponse != null) {
                    when (error.networkResponse.statusCode) {
                        // Where a branch opens a new dialog on a nickname-change path, it closes
                        // the open nickname dialog first. The session dialog shows for any path,
                        // while dialog 107 shows only for /change/nickname/, so a 409 elsewhere
                        // shows nothing.
                        401 -> {
                            // 닉네임 변경 시도 중 401 Error 발생한 경우
                            if (url.startsWith("/change/nickname/")) {
                                activity.messageDialog!!.dismissDlg()
                            }
                            MessageBox.showMessageBox(activity, activity, 401, R.string.text_session_error_title, R.string.text_session_error_msg, ButtonAction.OK)
                            return
                        }
                        409 -> {
                            // 닉네임 변경 시도 중 409 Error 발생한 경우
                            if (url.startsWith("/change/nickname/")) {
                                activity.messageDialog!!.dismissDlg()
                                MessageBox.showMessageBox(activity, activity, 107, R.string.playerchat_popup_err_title, R.string.playerchat_popup_err_msg, ButtonAction.OK)
                            }
                            return
                        }
                        424 -> {
                            // 424 and 425, unlike 401 and 409, keep the nickname dialog open and
                            // write the error into it. Other paths get no feedback for these
                            // codes.
                            if (url.startsWith("/change/nickname/")) {
                                PlayerActivity.isChatNickNameValidation = false
                                activity.messageDialog!!.setViewChatErr(activity.getString(R.string.playerchat_popup_nickname_err03), true)
                            }
                            return
                        }
                        425 -> {
                            if (url.startsWith("/change/nickname/")) {
                                PlayerActivity.isChatNickNameValidation = false
                                activity.messageDialog!!.setViewChatErr(activity.getString(R.string.playerchat_popup_nickname_err05), true)
                            }
                            return
                        }
                        // A 500 and a missing response lead to the same server-error dialog, after
                        // the nickname dialog is closed when the path matches. Any other status
                        // only shows the toast and leaves the nickname dialog open.
                        500 -> {
                            /** 주의 메시지 */
                            if (url.startsWith("/change/nickname/")) {
                                activity.messageDialog!!.dismissDlg()
                            }
                            MessageBox.showMessageBox(activity, activity, 500, R.string.text_server_error_title, R.string.text_server_error_msg, ButtonAction.OK)
                        }
                        else -> {
                            activity.showToast(activity.getString(R.string.text_service_error_msg), 0)
                        }
                    }
                } else {
                    /** 주의 메시지 */
                    if (url.startsWith("/change/nickname/")) {
                        activity.messageDialog!!.dismissDlg()
                    }
                    MessageBox.showMessageBox(activity, activity, 500, R.string.text_server_error_title, R.string.text_server_error_msg, ButtonAction.OK)
                }
            }
        }
    }

    override fun onUpdated(e: SendBirdException?) {
        Logger.e("onUpdated e === $e")
        // A non-null e stops the change with an inline error in the nickname dialog; a null e goes
        // on to the server-side change.
        when {
            e != null -> {
                // There's an error.
                PlayerActivity.isChatNickNameValidation = false
                // As in onErrorResponse, this clears isChatNickNameValidation and writes into
                // activity.messageDialog, which must be non-null here.
                activity.messageDialog!!.setViewChatErr(activity.getString(R.string.playerchat_popup_nickname_err07), true)
            }
            else -> {
                // No error.
                val sendJson = JSONObject()
                try {
                    // url holds the nickname here. It is encoded as UTF-8, then as Base64 with
                    // NO_WRAP so the value has no line breaks. Example: "ab" becomes "YWI=",
                    // giving {"nickname":"YWI="}. If encoding throws, the JSON is sent without the
                    // field.
                    val data = url.toByteArray(charset("UTF-8"))
                    sendJson.put("nickname", Base64.encodeToString(data, Base64.NO_WRAP))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                Logger.e("validation nickname = sendJson === $sendJson")

                /** 네트워크 통신 */
                val request_url = "/change/nickname/" + ApplicationActivity.userId
                // The full address is ApplicationActivity.main_url, "/api/v3" and the relative
                // path joined by UrlBuilder.concat. The listeners get only the relative path, so
                // their /change/nickname/ prefix checks match.
                val params: String = UrlBuilder.concat(ApplicationActivity.main_url, "/api/v3", request_url)
                Logger.e("======= connectServerPut() ======= $params")
                // Success goes to ChatResponseListener with kind 1. Failures come back to this
                // class with kind 3, which the else branch of onErrorResponse handles.
                val lr = ChatResponseListener(request_url, activity, sendJson, 1)
                val er = PlayerRequestListener(request_url, activity, 3)
                val request: Request<JSONObject> = AuthJsonRequest(params, sendJson, lr, er)
                // The initial timeout is 10,000 ms and grows by Volley's default backoff
                // multiplier on each of the default retries. The request goes out once it is added
                // to the shared queue.
                val socketTimeout = 10000
                val policy: RetryPolicy = DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
                request.retryPolicy = policy
                GlobalApplication.getRequestQueue().add(request)
            }
        }
    }
}
