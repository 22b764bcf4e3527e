package app.network;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import app.callback.CallbackDispatcher;
import app.logging.DebugLog;
import kr.co.lanvetec.app.ApplicationActivity;

/**
 * Volley GET request (method 0) sending app version, OS version and bearer token headers.
 */
public final class SessionHeaderGetRequest extends com.android.volley.toolbox.StringRequest {
    public SessionHeaderGetRequest(String str, ResponseHandler listener, CallbackDispatcher errorListener) {
        super(0, str, listener, errorListener);

    }

    @Override
    public Map<String, String> getHeaders() {
        // A fresh map per call picks up the current static token each time.
        HashMap<String, String> AuthorizationHeader = new HashMap<>();
        // The token's value stays out of the log; only whether it is present is written.
        DebugLog.logBuilder(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken != null ? "***" : "null");
        AuthorizationHeader.put("AppVersion", ApplicationActivity.app_version);
        // Adds the OsVersion and Authorization headers.
        com.bitmovin.player.core.h1.r_2.B(
                com.bitmovin.player.core.h1.r_2.s(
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
