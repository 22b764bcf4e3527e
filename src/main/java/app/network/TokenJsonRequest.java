/*
 * Sends a JSON body by POST (Volley method 1). Its headers carry the app version, an OS version
 * string and a bearer token.
 */
package app.network;

import com.bitmovin.player.core.util.PlayerHelpers;
import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import app.debug.DebugLog;
import kr.co.lanvetec.app.ApplicationActivity;
import org.json.JSONObject;

public final class TokenJsonRequest extends JsonObjectRequest {
    public TokenJsonRequest(String str, JSONObject jSONObject, PasswordValidationListener passwordValidationListener, RequestPwErrorListener requestPwErrorListener) {
        super(1, str, jSONObject, passwordValidationListener, requestPwErrorListener);
    }

    @Override // com.android.volley.Request
    public final Map<String, String> getHeaders() throws AuthFailureError {
        // A new map is built on each call, so the current static app_version and idToken are read
        // when Volley sends the request. The log shows only whether a token exists, never its
        // value.
        HashMap hashMap = new HashMap();
        DebugLog.appendAndLog(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken != null ? "<redacted>" : null);
        hashMap.put("AppVersion", ApplicationActivity.app_version);
        // With release "13" and SDK 33, the format "And_%s(%s)" reads "And_13(33)". The helpers
        // get that string with the key OsVersion, and the prefix "Bearer " with idToken and the
        // key Authorization.
        PlayerHelpers.appendAndPut(PlayerHelpers.formatIntoMap("And_%s(%s)",
                new Object[]{Build.VERSION.RELEASE, Integer.valueOf(Build.VERSION.SDK_INT)}, hashMap, "OsVersion", "Bearer "),
                ApplicationActivity.idToken, hashMap, "Authorization");
        return hashMap;
    }
}
