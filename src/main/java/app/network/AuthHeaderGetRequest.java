package app.network;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import app.callback.CallbackDispatcher;
import app.logging.DebugLog;
import kr.co.lanvetec.app.ApplicationActivity;

/**
 * Volley GET request (method 0) that attaches the app version, OS version and bearer token
 * headers.
 */
public final class AuthHeaderGetRequest extends com.android.volley.toolbox.StringRequest {
    public AuthHeaderGetRequest(String str, ResponseHandler listener, CallbackDispatcher errorListener) {
        super(0, str, listener, errorListener);

    }

    @Override
    public Map<String, String> getHeaders() {
        // Built on every call, so token changes after the request is created are still sent.
        HashMap<String, String> AuthorizationHeader = new HashMap<>();
        // Logs only whether a token is present, never the token itself.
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
