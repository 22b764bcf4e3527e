/*
 * Sends a Volley JSON-object request with method code 2, which Volley maps to PUT, and attaches
 * app-version, OS-version and bearer-token headers each time Volley asks for headers.
 */
package app.network;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

import app.debug.DebugLog;

import org.json.JSONObject;

import com.bitmovin.player.core.util.PlayerHelpers;

public final class AuthenticatedJsonRequest extends JsonObjectRequest {
    public AuthenticatedJsonRequest(String url, JSONObject jSONObject, ChangeEmailResponseListener changeEmailResponseListener, ChangeEmailErrorListener changeEmailErrorListener) {
        super(2, url, jSONObject, changeEmailResponseListener, changeEmailErrorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> hashMap = new HashMap<>();
        DebugLog.appendAndLog(new StringBuilder("=== idToken ====>"), "***");
        hashMap.put("AppVersion", ApplicationActivity.app_version);
        // The helpers get the format And_%s(%s), the Android release and SDK level, the OsVersion
        // and Authorization keys, the Bearer prefix and the static idToken, so the token is read
        // at send time.
        PlayerHelpers.appendAndPut(PlayerHelpers.formatIntoMap("And_%s(%s)",
                new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT}, hashMap, "OsVersion", "Bearer "),
                ApplicationActivity.idToken, hashMap, "Authorization");
        return hashMap;
    }
}
