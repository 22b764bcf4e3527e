/*
 * Volley GET string request that adds app version, OS version and bearer-token headers, read from
 * ApplicationActivity whenever Volley asks for the headers.
 */
package app.player

import android.os.Build
import app.callback.CallbackDispatcher
import app.network.ResponseHandler
import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import kr.co.lanvetec.app.ApplicationActivity

class SpotHeaderRequest(url: String, listener: ResponseHandler, errorListener: CallbackDispatcher)
    : StringRequest(Request.Method.GET, url, listener, errorListener) {
    @Throws(AuthFailureError::class)
    override fun getHeaders(): Map<String, String> {
        val params = HashMap<String, String>()
        params["AppVersion"] = ApplicationActivity.app_version
        // Release and SDK level are combined, e.g. Android 13 on API 33 gives "And_13(33)".
        params["OsVersion"] = String.format("And_%s(%s)", Build.VERSION.RELEASE, Build.VERSION.SDK_INT)
        params["Authorization"] = "Bearer " + ApplicationActivity.idToken

        return params
    }
}
