/*
 * Volley GET for a JSON object that sends no request JSON and gives one ProfileResponseHandler
 * both the parsed reply and any error. Headers are built fresh on each send, so the current static
 * idToken and app_version go out with every attempt.
 */
package app.network;

import android.os.Build;

import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import app.debug.DebugLog;
import kr.co.lanvetec.app.ApplicationActivity;

/**
 * GET of a JSON object for ProfileActivity (/identity/user/info), one ProfileResponseHandler as
 * both listeners, with the app's version, OS version and bearer token headers.
 */
public final class ProfileJsonRequest extends JsonObjectRequest {
    public ProfileJsonRequest(String url, ProfileResponseHandler listener, ProfileResponseHandler errorListener) {
        super(Method.GET, url, null, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        // Only whether idToken is null is recorded; a set token is shown as a placeholder.
        DebugLog.appendLog(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken == null ? "null" : "<hidden>");
        headers.put("AppVersion", ApplicationActivity.app_version);
        // The version pattern and "Bearer " prefix are passed to PlayerHelpers with the OsVersion
        // and Authorization keys.
        com.bitmovin.player.core.util.PlayerHelpers.appendAndPut(com.bitmovin.player.core.util.PlayerHelpers.formatIntoMap("And_%s(%s)",
                new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT}, headers, "OsVersion", "Bearer "),
                ApplicationActivity.idToken, headers, "Authorization");
        return headers;
    }
}
