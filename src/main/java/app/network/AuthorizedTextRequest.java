/*
 * Volley GET request that delivers the body as a string to a ResponseHandler, routes failures to a
 * CallbackDispatcher, and sends app version, OS version and bearer-token headers.
 */
package app.network;

import android.os.Build;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import com.bitmovin.player.core.util.PlayerHelpers;
import app.callback.CallbackDispatcher;
import kr.co.lanvetec.app.ApplicationActivity;

import app.debug.DebugLog;

public final class AuthorizedTextRequest extends StringRequest {

    public AuthorizedTextRequest(String url, ResponseHandler listener, CallbackDispatcher errorListener) {
        super(Method.GET, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        // Built anew on every call, so the latest idToken is read. The log prints null or <hidden>
        // rather than the token, and the OsVersion pattern takes the Android release string and
        // the SDK level, in that order.
        HashMap<String, String> headers = new HashMap<>();
        DebugLog.appendAndLog(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken == null ? "null" : "<hidden>");
        headers.put("AppVersion", ApplicationActivity.app_version);
        // Adds the OsVersion header, then the bearer Authorization header
        PlayerHelpers.appendAndPut(PlayerHelpers.formatIntoMap("And_%s(%s)", new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT}, headers, "OsVersion", "Bearer "), ApplicationActivity.idToken, headers, "Authorization");
        return headers;
    }

}
