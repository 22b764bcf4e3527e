/*
 * Handles Volley responses to the player activity's chat requests, choosing a branch first by
 * request type and then by request path prefix. Type 0 responses arrive as strings and cover the
 * view, nickname validation and blacklist paths. Every other type arrives as a JSONObject and
 * covers only the nickname change path. Successful results update the activity's fields, a static
 * flag and the application-wide chat nickname, and drive the message dialog.
 */
package app.player.ui

import android.util.Base64
import app.billing.AppUtils
import app.billing.Logger
import com.android.volley.Response
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.R
import kr.co.lanvetec.app.player.activity.PlayerActivity
import org.json.JSONObject

/**
 * The success branches take the nickname from jsonParams, Base64-decoding the value that was sent
 * rather than reading one from the response.
 */
class ChatResponseListener(
    private val addUrl: String,
    private val activity: PlayerActivity,
    private val jsonParams: JSONObject?,
    private val requestType: Int
) : Response.Listener<Any> {
    override fun onResponse(response: Any?) {
        when (requestType) {
            0 -> {
                // post
                val s = response as String?
                Logger.logError("11111 post = onResponse = $s")
                val parser = JsonParser()
                // Matches by prefix. Parse errors and non-object bodies in this branch are
                // swallowed by the catch.
                if (addUrl.startsWith(ApplicationActivity.view_url)) {
                    try {
                        if (s != null && s.isNotEmpty()) {
                            val json = parser.parse(s) as JsonObject
                            val startStr = AppUtils.elementToString(json.asJsonObject["start"])
                            val chatInTimeStr =
                                AppUtils.elementToString(json.asJsonObject["chatInTime"])
                            val chatWriteTimeStr =
                                AppUtils.elementToString(json.asJsonObject["chatWriteTime"])
                            // lastPath takes start every time. The two time values replace
                            // existing state only when their converted strings are non-empty.
                            activity.lastPath = startStr
                            if (chatInTimeStr.isNotEmpty()) {
                                activity.autoPlayState = chatInTimeStr
                            }
                            if (chatWriteTimeStr.isNotEmpty()) {
                                activity.cachedSource = chatWriteTimeStr
                            }
                        }
                    } catch (e: Exception) {
                    }
                } else if (addUrl.startsWith("/validation/nickname")) {
                    if (s != null && s.isNotEmpty()) {
                        val json = parser.parse(s) as JsonObject
                        val result =
                            AppUtils.elementToString(json.asJsonObject["result"])
                        if (result == "ok") {
                            PlayerActivity.isChatNickNameValidation = true

                            // 닉네임 유효 시간 관리
                            activity.nicknameExpireTime = System.currentTimeMillis() +
                                    activity.nicknameValidityMillis

                            // Store the validated nickname
                            try {
                                // If decoding fails, it is only logged, and the success popup
                                // still shows.
                                val nickByte =
                                    Base64.decode(jsonParams!!.getString("nickname"), Base64.NO_WRAP)
                                activity.validatedNickname = nickByte.toString(charset("UTF-8"))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // The validation flag and expiry are set before this line, so a null
                            // messageDialog throws after they have changed.
                            activity.messageDialog!!.setViewChatErr(
                                activity.getString(R.string.playerchat_popup_nickname_ok),
                                false
                            )
                        }
                    }
                } else if (addUrl.startsWith("/chat/blacklist")) {
                    if (s != null && s.isNotEmpty()) {
                        val json = parser.parse(s) as JsonObject
                        val result =
                            AppUtils.elementToString(json.asJsonObject["result"])
                        if (result == "ok") {
                        }
                    }
                }
            }
            else -> {
                // put
                val jsonResponse = response as JSONObject?
                Logger.logError("11111 put = onResponse = $jsonResponse")
                val parser = JsonParser()
                if (addUrl.startsWith("/change/nickname/")) {
                    if (jsonResponse != null && jsonResponse.length() > 0) {
                        // The response is turned back into a string so Gson can read it the same
                        // way as in the string branch.
                        val json = parser.parse(jsonResponse.toString()) as JsonObject
                        val result =
                            AppUtils.elementToString(json.asJsonObject["result"])
                        if (result == "ok") {
                            // Login state is set before the nickname decode, so a decode failure
                            // still leaves the user logged in and the dialog dismissed.
                            activity.isChatLoggedIn = true
                            // Store the changed chat nickname
                            try {
                                val nicknameFromParams =
                                    jsonParams!!.getString("nickname")
                                val decodedNickname =
                                    Base64.decode(nicknameFromParams, Base64.NO_WRAP)
                                ApplicationActivity.chat_nickname = decodedNickname.toString(charset("UTF-8"))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            activity.messageDialog!!.dismissDlg()
                            activity.updateChatInputState()
                        }
                    }
                }
            }
        }
    }
}
