/*
 * Volley GET request that returns the body as a string and attaches app, OS and bearer-token
 * headers to every call. The headers are rebuilt from the static fields of ApplicationActivity
 * each time Volley asks for them, so a token changed between requests is picked up on the next
 * one.
 */
package app.network;

import com.bitmovin.player.core.util.PlayerHelpers;
import android.os.Build;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.debug.DebugLog;
import com.android.volley.Response;
import kr.co.lanvetec.app.ApplicationActivity;

public final class AuthenticatedGetRequest extends StringRequest {
    public AuthenticatedGetRequest(String str, ResponseHandler responseHandler, Response.ErrorListener serviceErrorListener) {
        // Method 0 is Volley's GET; responseHandler gets the decoded string and
        // serviceErrorListener gets failures.
        super(0, str, responseHandler, serviceErrorListener);
    }

    @Override
    public final Map<String, String> getHeaders() {
        // A new map per call keeps headers from leaking between requests.
        HashMap<String, String> hashMap = new HashMap<>();
        // The token itself is not written to the log.
        DebugLog.appendAndLog(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken == null ? "null" : "***");
        hashMap.put("AppVersion", ApplicationActivity.app_version);
        // The helpers get the pattern And_%s(%s) with the OS release and SDK level (for example 13
        // and 33 give And_13(33)) under OsVersion, then "Bearer " and the token under
        // Authorization.
        PlayerHelpers.appendAndPut(PlayerHelpers.formatIntoMap("And_%s(%s)",
                new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT}, hashMap, "OsVersion", "Bearer "),
                ApplicationActivity.idToken, hashMap, "Authorization");
        return hashMap;
    }
}
