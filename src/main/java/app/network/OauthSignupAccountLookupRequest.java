/*
 * Volley GET (method 0) string request that delivers its reply to a ResponseHandler and its errors
 * to a CallbackDispatcher. It adds the app's version, OS and bearer-token headers, read from
 * ApplicationActivity's static fields when Volley requests them.
 */
package app.network;

import android.os.Build;

import com.android.volley.toolbox.StringRequest;
import com.bitmovin.player.core.util.PlayerHelpers;

import java.util.HashMap;
import java.util.Map;

import app.callback.CallbackDispatcher;
import kr.co.lanvetec.app.ApplicationActivity;
import app.debug.DebugLog;

public final class OauthSignupAccountLookupRequest extends StringRequest {

    public OauthSignupAccountLookupRequest(String i_str, ResponseHandler i_responseHandler, CallbackDispatcher i_errorListener) {
        super(0, i_str, i_responseHandler, i_errorListener);
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap hashMap = new HashMap();
        // Logs only whether idToken is present, never its value.
        DebugLog.appendAndLog(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken != null ? "[set]" : "null");
        hashMap.put("AppVersion", ApplicationActivity.app_version);
        // The OS slot is filled with the release and the API level, for example And_13(33).
        // idToken goes under Authorization with the "Bearer " prefix.
        PlayerHelpers.appendAndPut(PlayerHelpers.formatIntoMap("And_%s(%s)", new Object[]{Build.VERSION.RELEASE, Integer.valueOf(Build.VERSION.SDK_INT)}, hashMap, "OsVersion", "Bearer "), ApplicationActivity.idToken, hashMap, "Authorization");
        return hashMap;
    }
}
