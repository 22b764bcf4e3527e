/*
 * Builds a Volley request that sends responses and errors to the given listeners, and adds app
 * version, OS version and bearer-token headers taken from static ApplicationActivity fields.
 */
package app.billing;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

import app.network.ResponseHandler;

import com.bitmovin.player.core.util.PlayerHelpers;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

import app.debug.DebugLog;

public final class SessionValidateRequest extends StringRequest {
    public SessionValidateRequest(String url, ResponseHandler activityResponseListener, Response.ErrorListener errorListener) {
        // Method code 0 is Volley's GET, so the request carries no body.
        super(0, url, activityResponseListener, errorListener);
    }

    @Override // com.android.volley.Request
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A new map is built on each call, so the headers reflect the static fields at the time
        // Volley asks for them, not at construction.
        HashMap map = new HashMap();
        // Logs "***" when a token exists and null otherwise, never the token itself.
        DebugLog.appendAndLog(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken != null ? "***" : null);
        map.put("AppVersion", ApplicationActivity.app_version);
        // Puts the OsVersion header, then the Authorization header with the bearer token
        PlayerHelpers.appendAndPut(PlayerHelpers.formatIntoMap("And_%s(%s)", new Object[]{Build.VERSION.RELEASE, Integer.valueOf(Build.VERSION.SDK_INT)}, map, "OsVersion", "Bearer "),
                ApplicationActivity.idToken, map, "Authorization");
        return map;
    }
}
