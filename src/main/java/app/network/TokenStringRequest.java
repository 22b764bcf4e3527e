package app.network;

import android.os.Build;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.logging.DebugLog;
import kr.co.lanvetec.app.ApplicationActivity;

public final class TokenStringRequest extends StringRequest {
    public TokenStringRequest(String str, OauthSnsResponseHandler oauthSnsResponseHandler, OauthSnsResponseHandler oauthSnsResponseHandler2) {
        // Method 3 is Volley's Request.Method.DELETE.
        super(3, str, oauthSnsResponseHandler, oauthSnsResponseHandler2);
    }

    @Override // com.android.volley.Request
    public final Map<String, String> getHeaders() {
        HashMap hashMap = new HashMap();
        // Only whether a token is present gets logged; the token value never does.
        DebugLog.logAppended(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken != null ? "<redacted>" : null);
        hashMap.put("AppVersion", ApplicationActivity.app_version);
        // The OS header looks like "And_14(34)" for release 14 and API level 34, and Authorization
        // is "Bearer " followed by idToken.
        com.bitmovin.player.core.h1.r_2.B(com.bitmovin.player.core.h1.r_2.s("And_%s(%s)",
                new Object[]{Build.VERSION.RELEASE, Integer.valueOf(Build.VERSION.SDK_INT)}, hashMap, "OsVersion", "Bearer "),
                ApplicationActivity.idToken, hashMap, "Authorization");
        return hashMap;
    }
}
