/*
 * Handles Volley results for one request path. The kind value, fixed at construction, decides
 * which companion handler onResponse uses and how onErrorResponse formats its log line. The same
 * object also serves as an Android Interpolator that reads the curve InterpolationCurves returns
 * for path. As a CompletionListener, it saves path through CallbackUrlStore when completion
 * succeeds. The companion handlers log each body, and handle0 rebuilds the shared
 * ApplicationActivity.favoriteList from a JSON array for the favorite-sport path.
 */
package app.network

import app.billing.AppUtils
import app.billing.Logger
import com.android.volley.Response
import com.android.volley.VolleyError
import com.facebook.FacebookException
import com.google.gson.JsonParser
import favorite.FavoriteSportItem
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.OauthSignup3ndActivity
import kr.co.lanvetec.app.SettingActivity
import app.debug.DebugLog
import org.json.JSONObject
import android.view.animation.Interpolator

/**
 * Shared listener and callback; [kind] picks the branch each callback takes.
 */
class ResponseHandler2(@JvmField val path: String, @JvmField val kind: Int) : Response.Listener<Any>,
    Interpolator,
    CompletionListener,
    Response.ErrorListener {

    // ================== Volley Response.Listener ==================

    override fun onResponse(o: Any?) {
        // Kinds 0 and 1 expect a String body, and every other kind expects a JSONObject. A body of
        // another type throws ClassCastException here.
        when (kind) {
            0 -> handle0(path, o as String?)
            1 -> handle1(path, o as String?)
            else -> handle2(path, o as JSONObject?)
        }
    }


    override fun onErrorResponse(error: VolleyError) {
        // The status code shows as null when the error carries no network response. Kinds 2 and 3
        // produce identical output through DebugLog.
        when (kind) {
            2 -> {
                val builder = StringBuilder("22222 = onErrorResponse = ")
                DebugLog.appendError(error, builder, ", error.statusCode ===> ")
                DebugLog.appendAllAndLog(
                    builder,
                    error.networkResponse?.statusCode ?: "null",
                    ", ",
                    path,
                )
            }
            3 -> {
                val builder = StringBuilder("22222 = onErrorResponse = ")
                DebugLog.appendError(error, builder, ", error.statusCode ===> ")
                DebugLog.appendAllAndLog(
                    builder,
                    error.networkResponse?.statusCode ?: "null",
                    ", ",
                    path,
                )
            }
            4 -> {
                val statusCode = error.networkResponse?.statusCode ?: "null"
                DebugLog.logAppend(
                    StringBuilder("22222 = onErrorResponse = ").append(error)
                        .append(", error.statusCode ===> ").append(statusCode).append(", "),
                    path,
                )
            }
            else -> {
                // Only this branch guards against exceptions; they are printed and not passed on
                // to Volley.
                try {
                    Logger.logError(
                        StringBuilder("22222 = onErrorResponse = ").let {
                            it.append(error.toString())
                            val statusCode = error.networkResponse?.statusCode ?: "null"
                            it.append(", error.statusCode ===> ").append(statusCode)
                            it.append(", ").append(path)
                            it.toString()
                        },
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    // ================== Interpolator / CompletionListener ==================

    override fun getInterpolation(input: Float): Float = InterpolationCurves.getInterpolator(path).get(input.toDouble()).toFloat()

    override fun onCompleted(success: Boolean) {
        val callbackUrl = path

        FacebookException.Companion

        // The path is saved only on success, and a failed save does not reach the caller.
        if (success) {
            try {
                CallbackUrlStore.save(callbackUrl)
            } catch (e: Exception) {
                // a failed save is ignored
            }
        }
    }

    companion object {
        fun handle0(path: String, o: String?) {
            val index = OauthSignup3ndActivity.INITIAL_PURPOSE_INDEX
            Logger.logError("11111 = onResponse = $o")

            // Only paths with this prefix change favoriteList. Any other path is just logged.
            if (path.startsWith("/appconf/favorite_sport")) {
                // The list is cleared before parsing. A failure partway through leaves only the
                // items added so far, or none.
                ApplicationActivity.favoriteList.clear()
                try {
                    // A body that is not a JSON array throws, and the catch below only prints the
                    // stack trace.
                    val array = JsonParser.parseString(o).asJsonArray

                    for (i in 0 until array.size()) {
                        val obj = array[i].asJsonObject
                        val item = FavoriteSportItem()
                        // The id and name fields go through AppUtils.elementToString, so a missing
                        // field is passed as null.
                        val id = AppUtils.elementToString(obj["id"])
                        val name = AppUtils.elementToString(obj["name"])
                        item.setId(id)
                        item.setName(name)
                        ApplicationActivity.favoriteList.add(item)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        fun handle1(path: String, o: String?) {
            val index = SettingActivity.NO_FLAG
            // The put prefix in the log line separates these responses from the ones handle0 logs.
            Logger.logError("11111 put = onResponse = $o")
            val parser = JsonParser()

            if (path.startsWith("/account/config-push")) return
            if (path.startsWith("/identity/user/status")) return
        }

        fun handle2(path: String, o: JSONObject?) {
            Logger.logError("11111 put = onResponse = $o")

            // This path and all others end after the log line, with no further handling.
            if (path.startsWith("/account/config")) return
        }
    }
}
