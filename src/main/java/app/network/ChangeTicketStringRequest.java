/*
 * GET request (Volley method 0) for the ticket-change screen, sending the app version, the OS
 * version and a bearer token as headers.
 */
package app.network;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

public final class ChangeTicketStringRequest extends StringRequest {
    public ChangeTicketStringRequest(String url, ChangeTicketResponseListener listener, ChangeTicketErrorListener errorListener) {
        super(0, url, listener, errorListener);
    }

    @Override // com.android.volley.Request
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Headers are rebuilt on each call from the static app_version and idToken, so a token
        // changed later is picked up; with release 13 and SDK 33 the format And_%s(%s) gives
        // And_13(33).
        HashMap<String, String> headers = new HashMap<>();
        headers.put("AppVersion", ApplicationActivity.app_version);
        StringBuilder format = com.bitmovin.player.core.util.PlayerHelpers.formatIntoMap("And_%s(%s)", new Object[]{Build.VERSION.RELEASE, Integer.valueOf(Build.VERSION.SDK_INT)}, headers, "OsVersion", "Bearer ");
        com.bitmovin.player.core.util.PlayerHelpers.appendAndPut(format, ApplicationActivity.idToken, headers, "Authorization");
        return headers;
    }
}
