/*
 * Volley string request that reports to the buy-ticket response and error listeners. Its headers
 * are rebuilt on each getHeaders call from ApplicationActivity's static fields, so they carry
 * whatever version and token are current at that moment.
 */
package app.network;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

/**
 * GET request (method 0) that sends the app version, OS version and Bearer token headers.
 */
public final class BuyTicketPageRequest extends StringRequest {
    public BuyTicketPageRequest(String url, BuyTicketResponseListener listener, BuyTicketErrorListener errorListener) {
        super(0, url, listener, errorListener);
    }

    @Override // com.android.volley.Request
    public Map<String, String> getHeaders() throws AuthFailureError {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("AppVersion", ApplicationActivity.app_version);
        // OsVersion takes the form "And_<release>(<sdk>)", e.g. "And_14(34)".
        StringBuilder format = com.bitmovin.player.core.util.PlayerHelpers.formatIntoMap("And_%s(%s)", new Object[]{Build.VERSION.RELEASE, Integer.valueOf(Build.VERSION.SDK_INT)}, headers, "OsVersion", "Bearer ");
        // The builder returned by formatIntoMap is passed on, and the Authorization value is built
        // from it together with idToken.
        com.bitmovin.player.core.util.PlayerHelpers.appendAndPut(format, ApplicationActivity.idToken, headers, "Authorization");
        return headers;
    }
}
