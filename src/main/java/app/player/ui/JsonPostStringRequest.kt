/*
 * A Volley POST request that sends a JSONObject as an application/json body and hands back the raw
 * response text decoded as UTF-8. Its headers match the PUT request class: app version, an OS
 * version tag and the bearer token from ApplicationActivity. The listeners are cast to Volley's
 * String listener type, so the listener passed in must implement it.
 */
package app.player.ui

import android.os.Build
import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.StringRequest
import app.network.ResponseHelpers
import kr.co.lanvetec.app.ApplicationActivity
import org.json.JSONObject
import java.io.UnsupportedEncodingException

class JsonPostStringRequest(url: String,private val body: JSONObject?,listener: ChatResponseListener?,errorListener: PlayerRequestListener?) :
    StringRequest(Method.POST, url, listener as Response.Listener<String>?, errorListener) {

    override fun getBody(): ByteArray {
        // A null body sends zero bytes, and Kotlin's toByteArray encodes the JSON text as UTF-8.
        return body?.toString()?.toByteArray() ?: ByteArray(0)
    }

    override fun getBodyContentType(): String {
        return "application/json"
    }

    @Throws(AuthFailureError::class)
    override fun getHeaders(): Map<String, String> {
    val headers = HashMap<String, String>()
        // the token itself is never written to the log
        ResponseHelpers.logValue("=== idToken ====>",
            if (ApplicationActivity.idToken.isNullOrEmpty()) "" else "***"
        )

    headers["AppVersion"] = ApplicationActivity.app_version
    headers["OsVersion"] = String.format("And_%s(%s)", Build.VERSION.RELEASE, Build.VERSION.SDK_INT)
    headers["Authorization"] = "Bearer ${ApplicationActivity.idToken}"

    return headers
    }



    override fun parseNetworkResponse(response: NetworkResponse): Response<String?>? {
        var parsed: String? = null
        try {
            // Always decodes as UTF-8, whatever charset the response's Content-Type names.
            parsed = String(
                response.data,
                Charsets.UTF_8
            )
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        // The response's cache headers set how Volley caches this result.
        return Response.success(
            parsed,
            HttpHeaderParser.parseCacheHeaders(response)
        )
    }

}
