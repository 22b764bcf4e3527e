/*
 * A Volley DELETE request returning a string. It carries the same AppVersion, OsVersion and bearer
 * Authorization headers as the GET requests, read fresh from ApplicationActivity's statics
 * whenever Volley builds the request.
 */
package app.network;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.debug.DebugLog;
import kr.co.lanvetec.app.ApplicationActivity;

public final class DeleteStringRequest extends StringRequest {
    public DeleteStringRequest(String str, DeleteFavLeagueResponseListener listener, DeleteFavLeagueErrorListener errorListener) {
        // Method 3 is Volley's DELETE. This class adds no body, so the target must be fully
        // identified by the URL.
        super(3, str, listener, errorListener);

    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Built anew for each call, so a token refreshed between requests is picked up. The log
        // line records only whether the token exists.
        HashMap<String, String> AuthorizationHeader = new HashMap<>();
        DebugLog.appendAndLog(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken != null ? "***" : "null");
        // A null app_version still becomes a header entry, since HashMap accepts null values.
        AuthorizationHeader.put("AppVersion", ApplicationActivity.app_version);
        // Adds the OsVersion and Authorization headers.
        com.bitmovin.player.core.util.PlayerHelpers.appendAndPut(
                com.bitmovin.player.core.util.PlayerHelpers.formatIntoMap(
                        "And_%s(%s)",
                        new Object[]{
                                Build.VERSION.RELEASE,
                                Integer.valueOf(Build.VERSION.SDK_INT)
                        },
                        AuthorizationHeader,
                        "OsVersion",
                        "Bearer "
                ),
                ApplicationActivity.idToken,
                AuthorizationHeader,
                "Authorization"
        );
        return AuthorizationHeader;
    }
}
