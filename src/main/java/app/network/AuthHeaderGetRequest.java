/*
 * A Volley GET request (method 0) returning a string. Its headers are rebuilt from
 * ApplicationActivity's static fields each time Volley asks for them, so a new token or version
 * applies to the next request without recreating anything.
 */
package app.network;

import com.bitmovin.player.core.util.PlayerHelpers;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import app.callback.CallbackDispatcher;
import app.debug.DebugLog;
import kr.co.lanvetec.app.ApplicationActivity;

public final class AuthHeaderGetRequest extends com.android.volley.toolbox.StringRequest {
    public AuthHeaderGetRequest(String str, ResponseHandler listener, CallbackDispatcher errorListener) {
        // The success and error callbacks go straight to Volley, which delivers them on
        // completion.
        super(0, str, listener, errorListener);

    }

    @Override
    public Map<String, String> getHeaders() {
        // A fresh map is built per call. Only whether the token is present is logged, as *** or
        // null, never its value.
        HashMap<String, String> AuthorizationHeader = new HashMap<>();
        DebugLog.appendAndLog(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken != null ? "***" : "null");
        // AppVersion goes in first; the helper call below adds the remaining headers into this
        // same map.
        AuthorizationHeader.put("AppVersion", ApplicationActivity.app_version);
        // Adds the OsVersion and Authorization headers.
        PlayerHelpers.appendAndPut(
                PlayerHelpers.formatIntoMap(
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
