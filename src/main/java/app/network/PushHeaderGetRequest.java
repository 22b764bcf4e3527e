/*
 * A Volley GET request (method 0) that returns a string. Like the other header-bearing requests,
 * it sends AppVersion, OsVersion and a bearer Authorization header. Every value is taken from
 * ApplicationActivity's static fields at the moment Volley asks for headers, not when the request
 * object is created.
 */
package app.network;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.callback.CallbackDispatcher;
import app.debug.DebugLog;
import kr.co.lanvetec.app.ApplicationActivity;

public final class PushHeaderGetRequest extends StringRequest {
    public PushHeaderGetRequest(String str, ResponseHandler listener, CallbackDispatcher errorListener) {
        // The response and error callbacks are handed straight to Volley, which invokes them once
        // the request completes.
        super(0, str, listener, errorListener);

    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A fresh map per call. The token is logged only as *** or null, so its value never
        // reaches the log.
        HashMap<String, String> AuthorizationHeader = new HashMap<>();
        DebugLog.appendAndLog(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken != null ? "***" : "null");
        // If app_version is null, the header is still added with a null value.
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
