/*
 * Posts a JSON body and hands the reply to ChangePhoneVerifyListener or
 * ChangePhoneVerifyErrorListener. getHeaders builds a new map with the app version, OS version and
 * bearer token on every call, so the current ApplicationActivity.idToken is read each time.
 */
package app.network;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bitmovin.player.core.util.PlayerHelpers;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

import org.json.JSONObject;

import app.debug.DebugLog;

public final class ChangePhoneVerifyRequest extends JsonObjectRequest {
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        HashMap<String, String> headers = new HashMap<>();
        // Logs a fixed placeholder, so the token never reaches the log.
        DebugLog.appendAndLog(new StringBuilder("=== idToken ====>"), "<redacted>");
        headers.put("AppVersion", ApplicationActivity.app_version);
        // Release and SDK level fill And_%s(%s); for example, release 13 and SDK 33 give
        // And_13(33).
        Object[] argsValue = {Build.VERSION.RELEASE, Build.VERSION.SDK_INT};
        // puts "OsVersion", then "Authorization" as "Bearer " + token
        PlayerHelpers.appendAndPut(PlayerHelpers.formatIntoMap("And_%s(%s)", argsValue, headers, "OsVersion", "Bearer "),
                ApplicationActivity.idToken, headers, "Authorization");
        return headers;
    }

    public ChangePhoneVerifyRequest(String url, JSONObject body, ChangePhoneVerifyListener listener, ChangePhoneVerifyErrorListener errorListener) {
        // Method 1 is Volley's POST, and the JSONObject becomes the request body.
        super(1, url, body, listener, errorListener);
    }
}
