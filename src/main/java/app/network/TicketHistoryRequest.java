/*
 * Volley string request whose method and URL come from the caller. Its headers carry the app
 * version, the OS version and the current ID token, built the same way as in AuthDeleteRequest.
 */
package app.network;

import android.os.Build;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

import app.callback.CallbackDispatcher;
import com.bitmovin.player.core.util.PlayerHelpers;

public final class TicketHistoryRequest extends StringRequest {
    public TicketHistoryRequest(int method, String url, ResponseHandler responseHandler, CallbackDispatcher callbackDispatcher) {
        super(method, url, responseHandler, callbackDispatcher);
    }

    @Override
    public Map<String, String> getHeaders() {
        // Rebuilt on each call, so the idToken held in ApplicationActivity at send time is the one
        // used.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("AppVersion", ApplicationActivity.app_version);
        Object[] versionArgs = {Build.VERSION.RELEASE, Integer.valueOf(Build.VERSION.SDK_INT)};
        PlayerHelpers.appendAndPut(PlayerHelpers.formatIntoMap("And_%s(%s)", versionArgs, hashMap, "OsVersion", "Bearer "), ApplicationActivity.idToken, hashMap, "Authorization");
        return hashMap;
    }
}
