/*
 * A Volley JSON request that always uses HTTP PUT and adds app version, OS version and
 * bearer-token headers to each call. The listeners are cast to Volley's types, so the
 * ChatResponseListener passed in must implement Response.Listener<JSONObject>.
 */
package app.player.ui

import android.os.Build
import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import app.network.ResponseHelpers
import kr.co.lanvetec.app.ApplicationActivity
import org.json.JSONObject

class AuthJsonRequest : JsonObjectRequest {


    constructor(url: String?, body: JSONObject?, listener: ChatResponseListener?, errorListener: PlayerRequestListener?)
            : super(Method.PUT, url, body, listener as Response.Listener<JSONObject>?, errorListener)

    @Throws(AuthFailureError::class)
    override fun getHeaders(): Map<String, String> {
        val headers = HashMap<String, String>()
            // the token itself is never written to the log
            ResponseHelpers.logValue("=== idToken ====>",
                if (ApplicationActivity.idToken.isNullOrEmpty()) "" else "***"
            )

            headers["AppVersion"] = ApplicationActivity.app_version
            // Joins the Android release name and SDK level, e.g. release 13 at level 33 gives
            // And_13(33).
            headers["OsVersion"] = String.format("And_%s(%s)", Build.VERSION.RELEASE, Build.VERSION.SDK_INT)
            // The token is read each time headers are built, so a changed
            // ApplicationActivity.idToken applies to requests sent after the change.
            headers["Authorization"] = "Bearer ${ApplicationActivity.idToken}"

        return headers
    }

}
