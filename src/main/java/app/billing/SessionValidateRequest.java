package app.billing;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

import app.network.ActivityResponseListener;

import com.bitmovin.player.core.util.PlayerHelpers;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.RequestErrorListener;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

import logging.DebugLog;

/**
 * Volley GET request whose headers carry the app version, OS version and bearer ID token.
 */
public final class SessionValidateRequest extends StringRequest {
    public SessionValidateRequest(String url, ActivityResponseListener activityResponseListener, RequestErrorListener errorListener) {
        // Method 0 is Volley's GET.
        super(0, url, activityResponseListener, errorListener);
    }

    @Override // com.android.volley.Request
    public Map<String, String> getHeaders() throws AuthFailureError {
        HashMap map = new HashMap();
        // Only whether a token exists is logged ("***" or null), never the token itself.
        DebugLog.appendAndLog(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken != null ? "***" : null);
        map.put("AppVersion", ApplicationActivity.app_version);
        // Puts the OsVersion header, then the Authorization header with the bearer token
        PlayerHelpers.putAppended(PlayerHelpers.putFormatted("And_%s(%s)", new Object[]{Build.VERSION.RELEASE, Integer.valueOf(Build.VERSION.SDK_INT)}, map, "OsVersion", "Bearer "),
                ApplicationActivity.idToken, map, "Authorization");
        return map;
    }
}
