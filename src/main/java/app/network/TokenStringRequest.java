/*
 * Sends a DELETE request (Volley method 3). Its string reply and errors go to
 * OauthSnsResponseHandler, and it uses the same app version, OS version and bearer token headers
 * as the JSON request class.
 */
package app.network;

import com.bitmovin.player.core.util.PlayerHelpers;
import android.os.Build;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.debug.DebugLog;
import kr.co.lanvetec.app.ApplicationActivity;

public final class TokenStringRequest extends StringRequest {
    public TokenStringRequest(String str, OauthSnsResponseHandler oauthSnsResponseHandler, OauthSnsResponseHandler oauthSnsResponseHandler2) {
        // That handler type fills both the listener and the error listener slots, so one object
        // may be passed twice.
        super(3, str, oauthSnsResponseHandler, oauthSnsResponseHandler2);
    }

    @Override // com.android.volley.Request
    public final Map<String, String> getHeaders() {
        // Headers are rebuilt on each call, so a changed static idToken takes effect on later
        // sends.
        HashMap hashMap = new HashMap();
        DebugLog.appendAndLog(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken != null ? "<redacted>" : null);
        hashMap.put("AppVersion", ApplicationActivity.app_version);
        PlayerHelpers.appendAndPut(PlayerHelpers.formatIntoMap("And_%s(%s)",
                new Object[]{Build.VERSION.RELEASE, Integer.valueOf(Build.VERSION.SDK_INT)}, hashMap, "OsVersion", "Bearer "),
                ApplicationActivity.idToken, hashMap, "Authorization");
        return hashMap;
    }
}
