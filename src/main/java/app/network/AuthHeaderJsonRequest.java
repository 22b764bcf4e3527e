/*
 * Volley JSON request sent with method 2, which is PUT in Volley's Request.Method. It delivers its
 * result to the activate-account listener and its errors to the wakeup error listener. getHeaders
 * attaches the app's version, OS and bearer-token headers.
 */
package app.network;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bitmovin.player.core.util.PlayerHelpers;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;
import app.debug.DebugLog;
import org.json.JSONObject;

public final class AuthHeaderJsonRequest extends JsonObjectRequest {
    public AuthHeaderJsonRequest(String i_str, JSONObject i_jSONObject, ActivateAccountResponseListener i_responseListener, WakeupErrorListener i_errorListener) {
        super(2, i_str, i_jSONObject, i_responseListener, i_errorListener);
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        HashMap hashMap = new HashMap();
        // Only whether idToken is set is logged, never the token itself.
        DebugLog.appendAndLog(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken != null ? "[set]" : "null");
        // Values are read from ApplicationActivity's static fields when Volley asks for headers,
        // not when the request object is built.
        hashMap.put("AppVersion", ApplicationActivity.app_version);
        // The %s placeholders take the OS release and the API level, so release 13 at level 33
        // gives And_13(33). "Bearer " and idToken are passed to the helpers together with the
        // Authorization key.
        PlayerHelpers.appendAndPut(PlayerHelpers.formatIntoMap("And_%s(%s)", new Object[]{Build.VERSION.RELEASE, Integer.valueOf(Build.VERSION.SDK_INT)}, hashMap, "OsVersion", "Bearer "), ApplicationActivity.idToken, hashMap, "Authorization");
        return hashMap;
    }
}
