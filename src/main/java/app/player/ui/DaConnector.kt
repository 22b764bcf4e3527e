package app.player.ui

import app.billing.Logger
import app.network.ErrorLogListener
import app.network.ResponseLogListener
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import common.SplashDaRequest
import kr.co.lanvetec.app.GlobalApplication
import listener.DaListener

/**
 * The player's DaListener: sends each display-ad tracking URL (impression, click, error) the
 * player fragments report, like the main screen's connectServerDa.
 */
class DaConnector : DaListener {
    override fun connectServerDa(url: String) {
        Logger.logError("======= connectServerDa() ======= $url")
        val request: Request<String> = SplashDaRequest(url, ResponseLogListener(), ErrorLogListener(url))
        // 10 s timeout with one retry at the same timeout.
        request.retryPolicy = DefaultRetryPolicy(10000, 1, 1.0f)
        GlobalApplication.getRequestQueue().add(request)
    }
}
