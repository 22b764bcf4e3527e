/*
 * Sends a DELETE with no body and hands the reply, as a string, to WithdrawResponseListener.
 * getHeaders builds a new map with the app version, OS version and bearer token on every call.
 */
package app.network;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.debug.DebugLog;
import kr.co.lanvetec.app.ApplicationActivity;

/**
 * Volley DELETE (method 3) of the account (WithdrawActivity) with the app's version, OS version
 * and bearer token headers.
 */
public final class DeleteAccountRequest extends StringRequest {
    public DeleteAccountRequest(String url, WithdrawResponseListener listener, WithdrawResponseListener errorListener) {
        // Method 3 is Volley's DELETE, and one listener type serves both success and failure.
        super(3, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        HashMap<String, String> headers = new HashMap<>();
        // Logs only whether a token is set, as *** or null, never the token itself.
        DebugLog.appendAndLog(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken != null ? "***" : "null");
        headers.put("AppVersion", ApplicationActivity.app_version);
        com.bitmovin.player.core.util.PlayerHelpers.appendAndPut(com.bitmovin.player.core.util.PlayerHelpers.formatIntoMap("And_%s(%s)",
                new Object[]{Build.VERSION.RELEASE, Integer.valueOf(Build.VERSION.SDK_INT)}, headers, "OsVersion", "Bearer "),
                ApplicationActivity.idToken, headers, "Authorization");
        return headers;
    }
}
