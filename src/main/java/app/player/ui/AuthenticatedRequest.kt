/*
 * Builds authenticated GET requests that send app, OS and bearer-token headers, and return the
 * body as a string. Chat API urls also get extra headers. The destination is fixed at construction
 * through chatApiTarget, while getHeaders reads the ApplicationActivity values again each time the
 * request asks for headers.
 */
package app.player.ui

import android.os.Build
import app.network.ResponseHandler
import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.StringRequest
import app.network.ResponseHelpers
import kr.co.lanvetec.app.ApplicationActivity
import java.io.UnsupportedEncodingException
import kotlin.jvm.internal.Ref

/**
 * The request targets targetUrl, while url only decides which headers are added.
 */
class AuthenticatedRequest(targetUrl: String, private val url :String, listener: ResponseHandler, errorListener : PlayerRequestListener) :
    StringRequest(Request.Method.GET, chatApiTarget(targetUrl), listener, errorListener) {

    @Throws(AuthFailureError::class)
    override fun getHeaders(): Map<String, String> {
        val headerMap: MutableMap<String, String> = HashMap()
        ResponseHelpers.logValue("=== idToken ====>", "<hidden>")
        // app_version must be set before sending, and sb_token too for api- urls, because the !!
        // calls throw on null.
        headerMap.put("AppVersion", ApplicationActivity.app_version!!)
        // For example, Android release 13 at SDK 33 sends And_13(33).
        headerMap.put(
            "OsVersion",
            String.format("And_%s(%s)", Build.VERSION.RELEASE, Build.VERSION.SDK_INT)
        )
        headerMap.put("Authorization", "Bearer " + ApplicationActivity.idToken)
        if (url.startsWith("https://api-")) {
            headerMap.put("Api-Token", ApplicationActivity.sb_token!!)
            headerMap.put("Content-Type", "application/json; charset=utf8")
        }

        return headerMap
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        try {
            // The body is decoded as UTF-8 whatever charset the response headers name, and any
            // exception becomes a ParseError.
            val utf8String = String(response.data, Charsets.UTF_8)
            return Response.success(
                utf8String,
                HttpHeaderParser.parseCacheHeaders(response)
            )
        } catch (e: UnsupportedEncodingException) {
            return Response.error(ParseError(e))
        } catch (e: java.lang.Exception) {
            return Response.error(ParseError(e))
        }
    }

    companion object {
        /**
         * With ApplicationActivity.sb_host set, a chat API url (https://api-{sb_id}.sendbird.com/...)
         * is sent to that host instead; other urls are unchanged.
         */
        @JvmStatic
        fun chatApiTarget(url: String): String {
            val chatHost = "https://api-" + ApplicationActivity.sb_id + ".sendbird.com"
            // A url made of chatHost plus /v3/users is sent to sb_host plus /v3/users. When
            // sb_host is empty or the prefix differs, the url is returned unchanged.
            return if (ApplicationActivity.sb_host.isNotEmpty() && url.startsWith(chatHost)) ApplicationActivity.sb_host + url.substring(chatHost.length) else url
        }
    }
}
