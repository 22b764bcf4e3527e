/*
 * Volley GET request that returns the response body as a string and sends app version, OS version
 * and bearer-token headers each time its headers are requested.
 */
package app.network;

import android.os.Build;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import com.bitmovin.player.core.util.PlayerHelpers;
import kr.co.lanvetec.app.ApplicationActivity;

import app.debug.DebugLog;

public final class AuthorizedStringRequest extends StringRequest {

    /**
     * One handler type serves as both the success listener and the error listener.
     */
    public AuthorizedStringRequest(String url, ProfileResponseHandler listener, ProfileResponseHandler errorListener) {
        super(Method.GET, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        // A fresh map is built on each call, so the current static idToken is read every time. The
        // log line shows only whether the token is null, never its value.
        HashMap<String, String> headers = new HashMap<>();
        DebugLog.appendLog(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken == null ? "null" : "<hidden>");
        headers.put("AppVersion", ApplicationActivity.app_version);
        // Adds the OsVersion header, then the bearer Authorization header
        PlayerHelpers.appendAndPut(PlayerHelpers.formatIntoMap("And_%s(%s)", new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT}, headers, "OsVersion", "Bearer "), ApplicationActivity.idToken, headers, "Authorization");
        return headers;
    }
}
